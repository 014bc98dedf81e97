/*
 * Changes the signed-in account's password. onClickUpdate validates the old, new and repeat fields
 * in order, then asks the presenter to change the password for the stored customer id and logon
 * type. When the presenter reports success through setRequestReturn, the tracked activities are
 * finished and the logon screen opens for the same logon type, so the user signs in again with the
 * new password.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Inject;

import app.presenter.ShopPresenter;
import app.presenter.ShopView;

/**
 * 类描述：修改密码
 */
@Route(path = "/common/ActCommonUpdatePassword")
public class ActCommonUpdatePassword extends BaseActivity implements ShopView {

    @Inject
    public ShopPresenter presenter;

    public EditText oldPwdEdit;

    public EditText newPwdEdit;

    public EditText againPwdEdit;

    /**
     * Picks the account type the change applies to and the logon screen opened afterwards; it
     * stays 0 if nothing sets it.
     */
    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;

    //初始化Bar
    @Override
    public void initBar() {
        mBarBuilder
                .setTitle(getString(R.string.common_update_pwd_title))
                .setBack(true)
                .build();
    }

    //初始化widget
    @Override
    public void initView() {

        oldPwdEdit = (EditText) findViewById(R.id.edt_common_update_input_phone);
        newPwdEdit = (EditText) findViewById(R.id.edt_common_update_input_pwd);
        againPwdEdit = (EditText) findViewById(R.id.edt_common_update_input_again);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_update_pwd);
        presenter.takeView(this);
        initBar();
        initView();
    }

    //意图
    @Override
    public void onIntent() {

    }

    //网络
    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    public void onClickUpdate(View view) {
        if (view.getId() == R.id.btn_common_update_ok) {
            String oldPwd = oldPwdEdit.getText().toString();
            String newPwd = newPwdEdit.getText().toString();
            String againPwd = againPwdEdit.getText().toString();
            // Each field is checked for emptiness and then with CheckTool.isPassword before the
            // next field is looked at; the first failure shows its own toast and stops.
            if (!StringUtils.isNotEmpty(oldPwd)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_old_pwd_null));
                return;
            } else if (!CheckTool.isPassword(oldPwd)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_old_pwd_error));
                return;
            } else {
                if (!StringUtils.isNotEmpty(newPwd)) {
                    ToastTool.showToastShort(getString(R.string.common_input_name_new_pwd_null));
                    return;
                } else if (!CheckTool.isPassword(newPwd)) {
                    ToastTool.showToastShort(getString(R.string.common_input_name_new_pwd_error));
                    return;
                } else {
                    if (!StringUtils.isNotEmpty(againPwd)) {
                        ToastTool.showToastShort(getString(R.string.common_input_name_again_again_pwd_null));
                        return;
                    } else if (!CheckTool.isPassword(againPwd)) {
                        ToastTool.showToastShort(getString(R.string.common_input_name_again_pwd_error));
                        return;
                    } else {
                        // The repeat must match the new password, and the new one must differ from
                        // the old. For example, old, new and repeat all "abc12345" match each
                        // other but are stopped at the old-equals-new check.
                        if (!newPwd.equals(againPwd)) {
                            ToastTool.showToastShort(getString(R.string.common_input_pwd_equals_againpwd));
                            return;
                        }
                        if (newPwd.equals(oldPwd)) {
                            ToastTool.showToastShort(getString(R.string.common_input_oldpwd_equals_newpwd));
                            return;
                        }
                    }
                }
            }

            // The customer id is read with a default of -1, so with nothing stored the request
            // carries "-1"; the logon type and id go as decimal strings.
            presenter.changePassword(mLogonType + "", oldPwd, newPwd, againPwd, SPTool.getInt(AppUtil.getContext(), "SP_CustomerId",-1) + "");
        }
    }

    public final void navigateToLogon() {
        // Called before the route is opened, so the logon screen is started after the tracked
        // activities are finished, not beneath them.
        AppActivityManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", mLogonType)
                .navigation();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object result) {
        // Any result object counts as success; its contents are not read.
        navigateToLogon();
        ToastTool.showToastShort(getString(R.string.common_app_update_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view; takeView in onCreate is the matching call.
        presenter.dropView();
    }
}
