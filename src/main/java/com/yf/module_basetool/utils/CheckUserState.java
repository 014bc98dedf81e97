/*
 * Gates user actions on account states read through SPTool preferences: real-name auth, device
 * binding, device activation, tax signing, bank card, merchant review and agent level. Each
 * boolean check returns true when the action may go ahead. When a check fails it returns false
 * and, if its show flag is set, shows a CommonSystemDialogFragment whose buttons dismiss it, call
 * a stored listener and sometimes route through ARouter. One shared instance keeps the last
 * Activity passed to getInstance and uses it for preferences, resources and the fragment manager,
 * so getInstance(activity) must run with the current screen before any check. The overloads that
 * take a listener and isShow store both and then call the no-argument check, and most failing
 * paths set the flag back to true afterwards.
 */
package com.yf.module_basetool.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.yf.module_basetool.R;
import com.yf.module_basetool.dialog.CommonSystemDialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 检查用户状态
 */
public class CheckUserState {

    /**
     * Per-check switches for showing the dialog on failure; all start true. isShowBindSYDialog
     * belongs to isTaxState, and isShowBindBankCardDialog belongs to isBindBankCard.
     */
    private boolean isShowCashNameDialog = true;
    private boolean isShowBindBankCardDialog = true;
    private boolean isShowBindSYDialog = true;
    private boolean isShowBindDeviceDialog = true;
    private boolean isShowActDeviceDialog = true;
    private boolean isShowMerchantDialog = true;

    /**
     * Shared by every check, this Activity supplies preferences, string resources and the support
     * fragment manager; dialog paths cast it to FragmentActivity.
     */
    private static Activity mActivity;

    /**
     * volatile lets other threads see the instance only after it is fully built, which the
     * double-checked locking in getInstance depends on.
     */
    private static volatile CheckUserState instance = null;

    /**
     * The stored Activity is replaced on every call, even when the instance already exists. The
     * singleton itself is created lazily under the class lock, only once.
     */
    public static CheckUserState getInstance(Activity activity) {
        CheckUserState.mActivity = activity;
        if (null == instance) {
            synchronized (CheckUserState.class) {
                if (null == instance) {
                    instance = new CheckUserState();
                }
            }
        }
        return instance;
    }

    /**
     * The click handlers read this field when a button is pressed, not when the dialog is built. A
     * later IsCashName(listener, isShow) call therefore changes which listener an open auth dialog
     * reports to.
     */
    private onCheckUserStateListener onListenerCashName;

    /**
     * Held so the anonymous click handlers can dismiss the dialog they belong to; each failing
     * check overwrites its own field.
     */
    private CommonSystemDialogFragment mCashNameDialog;
    private CommonSystemDialogFragment mBindDeviceDialog;
    private CommonSystemDialogFragment mActDeviceDialog;
    private CommonSystemDialogFragment mMerchantDialog;

    @SuppressLint("Assert")
    public boolean IsCashName(onCheckUserStateListener listener, boolean isShow) {
        this.onListenerCashName = listener;
        this.isShowCashNameDialog = isShow;

        return IsCashName();
    }

    @SuppressLint("Assert")
    public boolean IsCashName() {
        if (SPTool.getInt(getActivity(), "SP_authState") == 1) {
            if (isShowCashNameDialog) {
                mCashNameDialog = CommonSystemDialogFragment.newInstance(
                        getActivity().getResources().getString(R.string.common_auth_dialog_title),
                        getActivity().getResources().getString(R.string.common_auth_dialog_content),
                        getActivity().getResources().getString(R.string.common_auth_dialog_no),
                        getActivity().getResources().getString(R.string.common_auth_dialog_ok),
                        false);
                // Throws ClassCastException if the stored Activity is not a FragmentActivity.
                FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                mCashNameDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                    @SuppressLint("Assert")
                    @Override
                    public void cancelNo() {
                        if (mCashNameDialog != null) {
                            mCashNameDialog.dismiss();
                        }
                        if (onListenerCashName != null) {
                            onListenerCashName.onCancel();
                        }
                    }

                    @SuppressLint("Assert")
                    @Override
                    public void cancelOk() {
                        if (mCashNameDialog != null) {
                            mCashNameDialog.dismiss();
                        }

                        if (onListenerCashName != null) {
                            // onSuccess runs before navigation starts, so the listener fires while
                            // the current screen is still in front.
                            onListenerCashName.onSuccess();
                        }

                        //确定
                        ARouter.getInstance()
                                .build("/common/ActCommonAuth")
                                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                .navigation();
                    }
                });
                // show adds the fragment under the tag and commits the transaction; control
                // returns immediately without waiting for a button press.
                mCashNameDialog.show(fragmentTransaction, "authname");
            }
            // Restores the default, so isShow=false silences the dialog for this one call only.
            isShowCashNameDialog = true;
            return false;
        }
        return true;
    }

    /**
     * Listener for the bind-device dialog, read at click time like the auth listener.
     */
    private onCheckUserStateListener onListenerBindDevice;

    public boolean IsBindDevice(onCheckUserStateListener listener, boolean isShow) {
        this.onListenerBindDevice = listener;
        this.isShowBindDeviceDialog = isShow;

        return IsBindDevice();
    }

    /**
     * Any SP_BIND_DEVICE_STATUS other than 1 fails the check, including the default 0 used when
     * the key is unset.
     */
    public boolean IsBindDevice() {
        if (SPTool.getInt(getActivity(), "SP_BIND_DEVICE_STATUS", 0) != 1) {

            if (isShowBindDeviceDialog) {

                mBindDeviceDialog = CommonSystemDialogFragment.newInstance(
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_title),
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_content),
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_no),
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_ok));
                FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                mBindDeviceDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                    @SuppressLint("Assert")
                    @Override
                    public void cancelNo() {
                        if (mBindDeviceDialog != null) {
                            mBindDeviceDialog.dismiss();
                        }
                        if (onListenerBindDevice != null) {
                            onListenerBindDevice.onCancel();
                        }
                    }

                    @SuppressLint("Assert")
                    @Override
                    public void cancelOk() {
                        if (mBindDeviceDialog != null) {
                            mBindDeviceDialog.dismiss();
                        }

                        if (onListenerBindDevice != null) {
                            onListenerBindDevice.onSuccess();
                        }

                        //确定
                        ARouter.getInstance().build("/user/ActUserBindingDevice")
                                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                .navigation();
                    }
                });

                // The confirm handler calls onSuccess and then routes to
                // /user/ActUserBindingDevice with the stored LOGON_TYPE.
                mBindDeviceDialog.show(fragmentTransaction, "binddevice");
            }
            isShowBindDeviceDialog = true;
            return false;
        }
        return true;
    }

    /**
     * Listener for the activation dialog; its confirm button only reports onSuccess and does not
     * navigate.
     */
    private onCheckUserStateListener onListenerActDevice;

    public boolean isActDevice(onCheckUserStateListener listener, boolean isShow) {
        this.onListenerActDevice = listener;
        this.isShowActDeviceDialog = isShow;

        return isActDevice();
    }

    public boolean isActDevice() {
        // Only the value 10 passes. The default of 1 for an unset key makes a missing value fail.
        int state = SPTool.getInt(getActivity(), "SP_DEVICE_IS_ACT", 1);
        if (state != 10) {
            if (isShowActDeviceDialog) {
                // State 2 only gets a toast, and only when the dialog is enabled; this return
                // skips the reset below. With isShow false, state 2 falls through to the silent
                // false.
                if (state == 2) {
                    //激活中
                    ToastTool.showToastShort("终端激活中，暂不支持交易");
                    return false;
                }

                // Passes null for the cancel-button text, unlike the other dialogs here.
                mActDeviceDialog = CommonSystemDialogFragment.newInstance(
                        getActivity().getResources().getString(R.string.common_act_device_dialog_title),
                        getActivity().getResources().getString(R.string.common_act_device_dialog_content),
                        null,
                        getActivity().getResources().getString(R.string.common_act_device_dialog_ok));
                FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                mActDeviceDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                    @SuppressLint("Assert")
                    @Override
                    public void cancelNo() {
                        if (mActDeviceDialog != null) {
                            mActDeviceDialog.dismiss();
                        }
                        if (onListenerActDevice != null) {
                            onListenerActDevice.onCancel();
                        }
                    }

                    @SuppressLint("Assert")
                    @Override
                    public void cancelOk() {
                        if (mActDeviceDialog != null) {
                            mActDeviceDialog.dismiss();
                        }

                        if (onListenerActDevice != null) {
                            onListenerActDevice.onSuccess();
                        }
                    }
                });
                mActDeviceDialog.show(fragmentTransaction, "actdevice");
            }
            isShowActDeviceDialog = true;
            return false;
        }
        return true;
    }

    /**
     * Shared by isBindSy and isBindBankCard: whichever overload ran last decides the value.
     */
    private onCheckUserStateListener onListenerBindBankCard;

    /**
     * Also shared by isTaxState and isBindBankCard, so either check can replace the other's
     * reference.
     */
    private CommonSystemDialogFragment mBankCardDialog;

    /**
     * Stores into the bank-card listener and the tax dialog flag, then runs isTaxState.
     */
    public boolean isBindSy(onCheckUserStateListener listener, boolean isShow) {
        this.onListenerBindBankCard = listener;
        this.isShowBindSYDialog = isShow;

        return isTaxState();
    }

    /**
     * Passes only when SP_TAXSTATE equals 1. On failure it first writes SP_TAXSTATE_IS_TIP as
     * false, even when the dialog is suppressed.
     */
    public boolean isTaxState() {
        if (SPTool.getInt(getActivity(), "SP_TAXSTATE") != 1) {
            SPTool.put(getActivity(), "SP_TAXSTATE_IS_TIP", false);
            if (isShowBindSYDialog) {

                mBankCardDialog = CommonSystemDialogFragment.newInstance(
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_title),
                        getActivity().getResources().getString(R.string.common_qy_tip),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_no),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_ok),
                        false);
                FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The final copies tie this dialog and listener to its own handlers. A later
                // isBindBankCard call that replaces mBankCardDialog or the shared listener
                // therefore does not redirect these buttons.
                final CommonSystemDialogFragment taxDialog = mBankCardDialog;
                final onCheckUserStateListener taxListener = onListenerBindBankCard;

                mBankCardDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                    @SuppressLint("Assert")
                    @Override
                    public void cancelNo() {
                        if (taxDialog != null) {
                            taxDialog.dismiss();
                        }
                        if (taxListener != null) {
                            taxListener.onCancel();
                        }
                    }

                    @SuppressLint("Assert")
                    @Override
                    public void cancelOk() {
                        if (taxDialog != null) {
                            taxDialog.dismiss();
                        }

                        if (taxListener != null) {
                            taxListener.onSuccess();
                        }
                    }
                });
                // Both buttons only dismiss and notify; confirm does not navigate anywhere.
                mBankCardDialog.show(fragmentTransaction, "bindsy");
            }
            isShowBindSYDialog = true;
            return false;
        }
        return true;
    }

    /**
     * Reads straight from the static Activity field, so it needs getInstance to have been called
     * earlier.
     */
    public int getAgentLevel() {
        return SPTool.getInt(mActivity, "SP_AGENT_LEVEL");
    }

    public boolean canSetParams() {
        // Levels 3 and above pass here, and isOrgan accepts 3 and below, so level 3 satisfies
        // both. For example, level 4 can set params but is not an organ.
        return SPTool.getInt(mActivity, "SP_AGENT_LEVEL") >=3;
    }

    /**
     * 是否为机构
     *
     * @return
     */
    public boolean isOrgan() {
        return SPTool.getInt(mActivity, "SP_AGENT_LEVEL") <= 3;
    }


    public boolean isBindBankCard(onCheckUserStateListener listener, boolean isShow) {
        this.onListenerBindBankCard = listener;
        this.isShowBindBankCardDialog = isShow;

        return isBindBankCard();
    }

    /**
     * Agent level 1 passes before the bank state is read. For other levels, only SP_BANK_STATE
     * equal to 1 fails, and any other value, including an unset key, passes.
     */
    public boolean isBindBankCard() {
        if (SPTool.getInt(getActivity(), "SP_AGENT_LEVEL") == 1)
            return true;
        if (SPTool.getInt(getActivity(), "SP_BANK_STATE") == 1) {
            // Clears SP_BANK_IS_TIP on every failing call, whether or not the dialog is shown.
            SPTool.put(getActivity(), "SP_BANK_IS_TIP", false);
            if (isShowBindBankCardDialog) {

                mBankCardDialog = CommonSystemDialogFragment.newInstance(
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_title),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_content),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_no),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_ok),
                        false);
                FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The captured copies keep this dialog's buttons bound to the dialog and listener
                // current at creation, independent of later isTaxState calls.
                final CommonSystemDialogFragment bankDialog = mBankCardDialog;
                final onCheckUserStateListener bankListener = onListenerBindBankCard;

                mBankCardDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                    @SuppressLint("Assert")
                    @Override
                    public void cancelNo() {
                        if (bankDialog != null) {
                            bankDialog.dismiss();
                        }
                        if (bankListener != null) {
                            bankListener.onCancel();
                        }
                    }

                    @SuppressLint("Assert")
                    @Override
                    public void cancelOk() {
                        // Confirm dismisses and routes to /agent/MyBalanceCardActivity with the
                        // stored LOGON_TYPE. The listener hears only cancel.
                        if (bankDialog != null) {
                            bankDialog.dismiss();
                        }

                        //确定
                        ARouter.getInstance().build("/agent/MyBalanceCardActivity")
                                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                .navigation();
                    }
                });
                mBankCardDialog.show(fragmentTransaction, "bindbankcard");
            }
            isShowBindBankCardDialog = true;
            return false;
        }

        return true;
    }

    /**
     * Same decision as isBindBankCard, with no dialog and no preference write: level 1 gives true,
     * then SP_BANK_STATE equal to 1 gives false, and everything else gives true.
     */
    public boolean isBindBankCardWithoutDialog() {
        if (SPTool.getInt(getActivity(), "SP_AGENT_LEVEL") == 1)
            return true;
        if (SPTool.getInt(getActivity(), "SP_BANK_STATE") == 1)
            return false;
        return true;
    }

    /**
     * Shows a dialog with the caller's texts whatever isShow is. isShow only becomes the auth
     * check's flag for the next no-argument IsCashName call. It reuses mCashNameDialog, replacing
     * the reference the auth dialog's handlers dismiss, and both buttons only dismiss.
     */
    public void dialogTip(onCheckUserStateListener listener, boolean isShow, String title, String content, String no, String ok) {

        this.isShowCashNameDialog = isShow;

        mCashNameDialog = CommonSystemDialogFragment.newInstance(
                title,
                content,
                no,
                ok,
                false);
        FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        mCashNameDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
            @SuppressLint("Assert")
            @Override
            public void cancelNo() {
                if (mCashNameDialog != null) {
                    mCashNameDialog.dismiss();
                }
            }

            @SuppressLint("Assert")
            @Override
            public void cancelOk() {
                if (mCashNameDialog != null) {
                    mCashNameDialog.dismiss();
                }
            }
        });
        mCashNameDialog.setDialogType("authname");
        mCashNameDialog.show(fragmentTransaction, "authname");
    }


    private onCheckUserStateListener onListenerMerchant;

    /**
     * 用户审核状态进入的方法
     * @param listener 回调接口
     * @param isShow 是否显示提示框
     */
    public boolean isUserExamineState(onCheckUserStateListener listener, boolean isShow) {
        this.onListenerMerchant = listener;
        this.isShowMerchantDialog = isShow;

        return checkUserExamineState(0);
    }


    /**
     * @param mode  0:普通提示 其他:提示暂不支持交易
     */
    public boolean checkUserExamineState(int mode) {
        int state = SPTool.getInt(getActivity(), "SP_EXAMINE_STATE", 0);
        // state 2：审核中   10：已驳回
        switch (state) {
            case 10:
                //已驳回 展示toast
                if (mode == 0) {
                    ToastTool.showToastShort("商户审核已驳回");
                } else {
                    ToastTool.showToastShort("商户审核已驳回，暂不支持交易");
                }
                return false;

            // Confirm calls onSuccess and then routes to /user/ActUserMerchantCertification with
            // the stored LOGON_TYPE.
            case 0:
                if (isShowMerchantDialog) {
                    mMerchantDialog = CommonSystemDialogFragment.newInstance(
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_title),
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_content),
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_no),
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_ok));

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    mMerchantDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                        @SuppressLint("Assert")
                        @Override
                        public void cancelNo() {
                            if (mMerchantDialog != null) {
                                mMerchantDialog.dismiss();
                            }
                            if (onListenerMerchant != null) {
                                onListenerMerchant.onCancel();
                            }
                        }

                        @SuppressLint("Assert")
                        @Override
                        public void cancelOk() {
                            if (mMerchantDialog != null) {
                                mMerchantDialog.dismiss();
                            }

                            if (onListenerMerchant != null) {
                                onListenerMerchant.onSuccess();
                            }

                            ARouter.getInstance().build("/user/ActUserMerchantCertification")
                                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                    .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                    .navigation();
                        }
                    });
                    mMerchantDialog.show(fragmentTransaction, "merchant");
                }
                // Only this branch resets the merchant flag; the toast branches leave it as the
                // caller set it.
                isShowMerchantDialog = true;
                return false;
            case 1:
                return true;

            case 2:
                //审核中
                if (mode == 0) {
                    ToastTool.showToastShort("商户审核中");
                } else {
                    ToastTool.showToastShort("商户审核中，暂不支持交易");
                }

                return false;
        }
        // Values other than 0, 1, 2 and 10 fail silently, with no toast or dialog.
        return false;
    }


    /**
     * Returns the shared static Activity, which may belong to a screen other than the caller's if
     * getInstance was last called elsewhere.
     */
    private Activity getActivity() {
        return mActivity;
    }

    /**
     * 检查用户状态接口回调
     */
    public interface onCheckUserStateListener {
        void onSuccess();

        void onCancel();
    }


}
