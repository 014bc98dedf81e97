/*
 * Settings screen for a signed-in user. It shows the app version, and onClickSetting routes taps
 * to a customer-service call dialog, the change-password screen, a sign-out confirmation, or two
 * protocol pages in a web view. The intent extras mLogonType and mUserInfo set the logon type
 * passed onward and the service phone number. Confirming sign-out calls presenter.logOut. Its
 * reply reaches setRequestReturn, which resets shared preferences while keeping a few entries,
 * closes the tracked activities and opens the logon screen.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.dialog.CallPhoneDialogFragment;
import com.yf.module_basetool.dialog.CommonSystemDialogFragment;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Inject;

import app.presenter.PasswordPresenter;
import app.presenter.PasswordView;

@Route(path = "/common/ActCommonSetting")
public class ActCommonMineSetting extends BaseActivity implements PasswordView {

    @Inject
    public PasswordPresenter presenter;
    @Inject
    public HttpApiUrl httpApiUrl;
    /**
     * This value is passed on as LOGON_TYPE to the password and logon screens, sent with logOut,
     * and used to pick the protocol URLs. It stays 0 when the extra is missing, because onIntent
     * here does nothing.
     */
    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;
    @Autowired(name = "key2")
    public String key2;
    @Autowired(name = "info")
    public AgentFragmentMineBean mUserInfo;
    public CommonSystemDialogFragment systemDialog;

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_mine_setting);
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.act_user_mine_setting_title))
                .setBack(true).build();
    }

    @Override
    public void initView() {
        TextView versionText = findViewById(R.id.tv_version_name);
        versionText.setText("v" + AppUtil.getAppVersionName(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onClickSetting(View v) {
        int id = v.getId();
        if (id == R.id.rl_customer_service) {

            // Without user info there is no service number, so no dialog is shown. A null number
            // inside the info becomes an empty string.
            if (mUserInfo != null) {
                final CallPhoneDialogFragment callPhoneDialog = CallPhoneDialogFragment
                        .newInstance(StringUtils.nullStrToEmpty(mUserInfo.getTerPhone400()));
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                callPhoneDialog.setOnCancelClick(new CallPhoneDialogFragment.OnCancelClick() {
                    @Override
                    public void cancelPhone() {
                        if (callPhoneDialog != null) {
                            callPhoneDialog.dismiss();
                        }
                    }

                    @Override
                    public void dialogPhone(String phone) {
                        if (callPhoneDialog != null) {
                            callPhoneDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                });
                callPhoneDialog.show(transaction, "callphone");

            }

        } else if (id == R.id.rl_uptae_password) {
            navigateToUpdatePassword();
        } else if (id == R.id.rl_out_logon) {
            // The dialog is kept in a field so that the button callbacks below can dismiss it.
            systemDialog = CommonSystemDialogFragment.newInstance(
                    getString(R.string.dialog_sign_out_title),
                    getString(R.string.dialog_sign_out_title_2),
                    getString(R.string.dialog_sign_out_no),
                    getString(R.string.dialog_sign_out_ok));
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            systemDialog.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                @Override
                public void cancelNo() {
                    if (systemDialog != null) {
                        systemDialog.dismiss();
                    }
                }

                @Override
                public void cancelOk() {
                    if (systemDialog != null) {
                        systemDialog.dismiss();
                    }
                    // The logon type is sent as a decimal string. Local session data is reset only
                    // when the reply reaches setRequestReturn.
                    presenter.logOut(mLogonType + "");
                }
            });
            systemDialog.show(transaction, "outapp");

        } else if (id == R.id.tv_common_register_xieyi) {    //跳转到协议webview

            // Both protocol links open the web view with type 1 and a URL that httpApiUrl picks by
            // logon type.
            Intent intent1 = new Intent(getContext(), PublicX5WebViewActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 1);
            bundle1.putString("url", httpApiUrl.getAgreementProtocol(mLogonType));
            intent1.putExtras(bundle1);
            startActivity(intent1);

        } else if (id == R.id.tvSecretProtocol) {
            Intent intent2 = new Intent(getContext(), PublicX5WebViewActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 1);
            bundle2.putString("url", httpApiUrl.getSecretProtocol(mLogonType));
            intent2.putExtras(bundle2);
            startActivity(intent2);
        }
    }

    //到达修改密码界面
    public final void navigateToUpdatePassword() {
        ARouter.getInstance().build("/common/ActCommonUpdatePassword")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", mLogonType)
                .navigation();
    }

    //退出登陆后直接到达登录界面
    public final void navigateToLogonAfterExit() {
        // The activities tracked by AppActivityManager are closed first, and then the logon screen
        // is opened with the current logon type.
        AppActivityManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", mLogonType)
                .navigation();
    }

    @Override
    public void setRequestReturn(Object requestReturn) {
        // The saved mobile and password are read before SPTool.clear runs and written back after
        // it, so they survive the clear. The logon type, the first-start flag and the privacy flag
        // are written back with them.
        String local_mobile = SPTool.getString(getContext(), "sp_local_mobile", "");
        String local_pwd = SPTool.getString(getContext(), "sp_local_pwd", "");
        SPTool.clear(getContext());
        SPTool.put(getContext(), "sp_local_mobile", local_mobile);
        SPTool.put(getContext(), "sp_local_pwd", local_pwd);
        SPTool.put(getContext(), "LOGON_TYPE", mLogonType);
        SPTool.put(getContext(), "COMMON_IS_FIRST_START_APP", false);
        SPTool.put(this, "privacy_status", true);
        navigateToLogonAfterExit();
    }
}
