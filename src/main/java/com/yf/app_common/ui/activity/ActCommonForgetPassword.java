/*
 * Password-reset screen where the user enters a phone number, requests a verification code and
 * sets a new password twice. All four edit boxes share onTextChanged, which enables the confirm
 * button only when every field holds non-blank text. onClickForget validates the input and asks
 * the presenter either to send a code or to reset the password. The replies come back through
 * setCodeReturn, which starts the resend countdown, and setRequestReturn, which opens the logon
 * screen for the current logon type. mLogonType is filled from the intent; if it is still 0,
 * onIntent takes it from shared preferences.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.TimeTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Inject;

import app.presenter.RegisterPresenter;
import app.presenter.RegisterView;

//忘记密码
@Route(path = "/common/ActCommonForgetPassword")
public class ActCommonForgetPassword extends BaseActivity implements RegisterView, TextWatcher {
    @Inject
    public RegisterPresenter presenter;
    //登录类型
    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;
    @Autowired(name = "key2")
    public String key2;

    public EditText phoneEdit;
    public EditText pwdEdit;
    public EditText confirmPwdEdit;
    public EditText codeEdit;
    public TextView getCodeText;
    public Button okButton;

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_forget_pwd);
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onIntent() {
        // 0 means no LOGON_TYPE extra reached the field. In that case the stored type is used, and
        // it defaults to 1 when none was saved.
        if (mLogonType == 0) {
            mLogonType = SPTool.getInt(this, "LOGON_TYPE", 1);
        }
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_forget_pwd_title))
                .setBack(true).build();
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.edt_common_forget_input_phone);
        pwdEdit = findViewById(R.id.edt_common_forget_input_pwd);
        confirmPwdEdit = findViewById(R.id.edt_common_forget_input_again);
        codeEdit = findViewById(R.id.edt_common_forget_input_phone_yan);
        getCodeText = findViewById(R.id.tv_forget_get_code);
        // Pre-fills the phone box with the mobile saved under "SP_LogonMobile", or with an empty
        // string if none was saved.
        String sp_local_mobile = SPTool.getString(AppUtil.getContext(), "SP_LogonMobile", "");
        phoneEdit.setText(sp_local_mobile);
        okButton = findViewById(R.id.btn_common_forget_ok);
        // Listeners are added after the phone pre-fill, so that setText does not run the button
        // check. The button keeps its layout state until the first edit.
        phoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        pwdEdit.addTextChangedListener(this);
        confirmPwdEdit.addTextChangedListener(this);
    }

    public void onClickForget(View v) {
        String phone;
        String re_pwd1;
        String re_pwd2;
        String code;
        int id = v.getId();
        // Checks run in this order and stop at the first failure with a toast: phone present; new
        // password present and accepted by CheckTool.isPassword; confirmation present and
        // accepted; code present; both passwords equal.
        if (id == R.id.btn_common_forget_ok) {
            phone = phoneEdit.getText().toString();
            re_pwd1 = pwdEdit.getText().toString();
            re_pwd2 = confirmPwdEdit.getText().toString();
            code = codeEdit.getText().toString();
            if (!StringUtils.isNotEmpty(phone)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_null));
                return;
            }
            if (!StringUtils.isNotEmpty(re_pwd1)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_new_pwd_null));
                return;
            }
            if (!CheckTool.isPassword(re_pwd1)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_new_pwd_error));
                return;
            }
            if (!StringUtils.isNotEmpty(re_pwd2)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_again_again_pwd_null));
                return;
            }
            if (!CheckTool.isPassword(re_pwd2)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_again_pwd_error));
                return;
            }
            if (!StringUtils.isNotEmpty(code)) {
                ToastTool.showToastShort(getString(R.string.common_input_code_null));
                return;
            }
            if (!re_pwd1.equals(re_pwd2)) {
                ToastTool.showToastShort(getString(R.string.common_input_pwd_equals_againpwd));
                return;
            }
            // The logon type is sent as its decimal string, so 2 becomes "2". Both password
            // entries are passed.
            presenter.resetPassword(mLogonType + "", phone, re_pwd1, re_pwd2, code);
        } else if (id == R.id.tv_forget_get_code) {
            phone = phoneEdit.getText().toString();
            if (!StringUtils.isNotEmpty(phone)) {
                ToastTool.showToastShort(getString(R.string.common_input_name_null));
                return;
            }
            // Requesting a code needs only a non-empty phone; its format is not checked before
            // sending.
            presenter.sendResetCode(phone);
        }
    }

    @Override
    public void setRequestReturn(Object requestReturn) {
        // Runs for any result object, whatever its type. A logon type of 1 opens the type-1 logon
        // screen, and every other value, 0 included, opens the type-2 one. This activity is not
        // finished here.
        if (mLogonType == 1) {
            navigateToLogonType1();
        } else {
            navigateToLogonType2();
        }
        ToastTool.showToastShort(getString(R.string.common_app_update_success));
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    //到达登录页面，登录类型 1
    public final void navigateToLogonType1() {
        ARouter.getInstance().build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 1)
                .navigation();
    }

    //到达登录页面，登录类型 2
    public final void navigateToLogonType2() {
        ARouter.getInstance().build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 2)
                .navigation();
    }

    @Override
    public void setCodeReturn(CommonPhoneCodeBean requestReturn) {
        // Passes TimeTool a 59000 ms span in 1000 ms steps for the get-code text. It also passes
        // the retry text and a "%dS" format for the remaining count.
        TimeTool.countDownShowView(getCodeText, 59000L,
                1000L, getString(R.string.common_input_again_code),
                "%dS");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //控制输入按钮
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();
        String pwd2 = confirmPwdEdit.getText().toString().trim();
        // Runs for whichever of the four boxes changed, since they all share this listener. Text
        // made only of whitespace counts as empty after trim.
        if (!phone.isEmpty() && !code.isEmpty() && !pwd.isEmpty() && !pwd2.isEmpty()) {
            okButton.setClickable(true);
            okButton.setEnabled(true);
        } else {
            okButton.setClickable(false);
            okButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
