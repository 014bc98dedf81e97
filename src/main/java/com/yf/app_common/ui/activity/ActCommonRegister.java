/*
 * Registers a new account for the logon type passed in LOGON_TYPE. The four text fields enable the
 * submit button only while all are non-empty. Submitting validates the inputs in a fixed order and
 * passes them to the presenter, and get-code sends the phone number to request a verification
 * code. The presenter answers through setCodeReturn, which starts the resend countdown, and
 * setRequestReturn, which routes to the logon screen. Type 2 shows and requires an invite code;
 * type 1 hides it.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.TimeTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Inject;

import app.presenter.PaymentPresenter;
import app.presenter.PaymentView;

/**
 * 类描述：注册页面
 */
@Route(path = "/common/ActCommonRegister")
public class ActCommonRegister extends BaseActivity implements PaymentView, TextWatcher {

    @Inject
    public PaymentPresenter presenter;

    /**
     * Supplies the agreement and secret-protocol page URLs, each chosen by logon type.
     */
    @Inject
    public HttpApiUrl httpApiUrl;

    public EditText phoneEdit;

    public EditText pwdEdit;

    public EditText againPwdEdit;

    public EditText phoneCodeEdit;

    public TextView getCodeText;

    public TextView agreementText;

    /**
     * Holds the invite-code input; only type 2 reads it on submit.
     */
    public TextView inviteCodeText;

    public CheckBox pactCheckBox;

    public View inviteCodeLine;

    public Button okButton;

    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;

    @Autowired(name = "key2")
    public String key2;

    //初始化Bar
    @Override
    public void initBar() {
        mBarBuilder
                .setBack(true)
                .setTitle(getString(R.string.common_register_title))
                .build();
    }

    /**
     * Only types 1 and 2 change the invite row; for any other type it keeps the visibility set in
     * the layout.
     */
    public final void initData() {

        if (mLogonType == 1) {
            inviteCodeText.setVisibility(View.GONE);
            inviteCodeLine.setVisibility(View.GONE);
        } else if (mLogonType == 2) {
            inviteCodeText.setVisibility(View.VISIBLE);
            inviteCodeLine.setVisibility(View.VISIBLE);
        }

    }

    //初始化widget
    @Override
    public void initView() {

        agreementText = findViewById(R.id.tv_common_register_xieyi);
        pactCheckBox = findViewById(R.id.checkbox_common_register_pact);
        phoneEdit = findViewById(R.id.edt_common_register_input_phone);
        phoneCodeEdit = findViewById(R.id.edt_common_register_input_phone_yan);
        pwdEdit = findViewById(R.id.edt_common_register_input_pwd);
        againPwdEdit = findViewById(R.id.edt_common_register_input_again_pwd);
        getCodeText = findViewById(R.id.tv_register_get_code);
        inviteCodeText = findViewById(R.id.edt_common_register_input_yao);
        inviteCodeLine = findViewById(R.id.line_common_register_input_yao);
        okButton = (Button) findViewById(R.id.btn_common_register_ok);

        // The activity is the watcher for the four required fields, so after any one changes,
        // onTextChanged re-checks all four; the invite field is not watched.
        phoneEdit.addTextChangedListener(this);
        phoneCodeEdit.addTextChangedListener(this);
        pwdEdit.addTextChangedListener(this);
        againPwdEdit.addTextChangedListener(this);

        // Runs last because it needs inviteCodeText and inviteCodeLine already looked up.
        initData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_register);
        // The presenter is bound before initView, and initView must follow setContentView since it
        // looks views up in that layout.
        presenter.takeView(this);
        initView();
        initBar();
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

    /**
     * Dispatches on the clicked view's id; the submit branch refuses everything unless the
     * agreement box is ticked.
     */
    public void onClickRegister(View view) {
        int id = view.getId();
        if (id == R.id.btn_common_register_ok) {
            if (pactCheckBox.isChecked()) {
                String phone = phoneEdit.getText().toString();
                String code = phoneCodeEdit.getText().toString();
                String pwd = pwdEdit.getText().toString();
                String againPwd = againPwdEdit.getText().toString();
                // Checks run in this order and stop at the first failure with one toast: phone,
                // invite code (type 2 only), password, repeat password, verification code, then
                // whether the two passwords match.
                if (!StringUtils.isNotEmpty(phone)) {
                    ToastTool.showToastShort(getString(R.string.common_input_name_null));
                    return;
                }
                String inviteCode = "";
                if (mLogonType == 2) {

                    inviteCode = inviteCodeText.getText().toString();

                    if (!StringUtils.isNotEmpty(inviteCode)) {
                        ToastTool.showToastShort(getString(R.string.common_input_yao_null));
                        return;
                    } else {
                        // The code must pass CheckTool.isNumer and be exactly 8 characters, so a
                        // 7-character code is rejected even if it passes isNumer.
                        if (!CheckTool.isNumer(inviteCode) || inviteCode.length() != 8) {
                            ToastTool.showToastShort(getString(R.string.common_input_yao_error));
                            return;
                        }
                    }
                }

                if (!StringUtils.isNotEmpty(pwd)) {
                    ToastTool.showToastShort(getString(R.string.common_input_name_new_pwd_null));
                    return;
                } else if (!CheckTool.isPassword(pwd)) {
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
                        if (!StringUtils.isNotEmpty(code)) {
                            ToastTool.showToastShort(getString(R.string.common_input_code_null));
                            return;
                        }
                        // Equality is compared only after both passwords passed
                        // CheckTool.isPassword, so this toast means each was acceptable on its
                        // own.
                        if (!pwd.equals(againPwd)) {
                            ToastTool.showToastShort(getString(R.string.common_register_input_pwd_equals_againpwd));
                            return;
                        }
                    }
                }
                // Type 1 registers through registerCustomer, which takes the repeat password. Every
                // other type goes through registerAgent with the invite code, which is empty unless
                // the type is 2.
                if ("1".equals(mLogonType + ""))
                    presenter.registerCustomer(phone, code, pwd, againPwd, mLogonType + "");
                else
                    presenter.registerAgent(phone, code, pwd, mLogonType + "", inviteCode);
            } else {
                ToastTool.showToastLong("未同意注册协议，无法注册！");
            }
        } else if (id == R.id.tv_register_get_code) {
            // A code can be requested with only the phone filled; the phone is checked only for
            // being non-empty, not for its format.
            if (!StringUtils.isNotEmpty(phoneEdit.getText().toString())) {
                ToastTool.showToastShort(getString(R.string.common_input_name_null));
                return;
            }

            // The logon type is sent as its decimal string; for example 2 becomes "2".
            presenter.sendRegisterCode(phoneEdit.getText().toString(), mLogonType + "");

        } else if (id == R.id.tv_common_register_xieyi) {
            Intent intent = new Intent(getContext(),
                    PublicX5WebViewActivity.class);

            Bundle bundle = new Bundle();
            // Both protocol links open PublicX5WebViewActivity with type 1 and a URL chosen by
            // mLogonType; the two branches differ only in which URL getter is called.
            bundle.putInt("type", 1);
            bundle.putString("url", httpApiUrl.getAgreementProtocol(mLogonType));
            intent.putExtras(bundle);

            startActivity(intent);
        } else if (id == R.id.tvSecretProtocol) {
            Intent intent = new Intent(getContext(),
                    PublicX5WebViewActivity.class);

            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("url", httpApiUrl.getSecretProtocol(mLogonType));
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }

    //注册按钮激活
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Fields are trimmed, so one holding only spaces counts as empty; any empty field disables
        // the button, and filling the last one enables it.
        if (phoneEdit.getText().toString().trim().isEmpty() ||
                pwdEdit.getText().toString().trim().isEmpty() ||
                againPwdEdit.getText().toString().trim().isEmpty() ||
                phoneCodeEdit.getText().toString().trim().isEmpty()) {
            // Clickable and enabled are set together, keeping the submit button off while any of
            // the four fields is empty.
            okButton.setClickable(false);
            okButton.setEnabled(false);
        } else {
            okButton.setClickable(true);
            okButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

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
        // Only types 1 and 2 navigate to logon; any other type stays on this page but still saves
        // the phone and shows the success toast.
        if (mLogonType == 1) {
            navigateToLogonType1();
        } else if (mLogonType == 2) {
            navigateToLogonType2();
        }

        // Saves the phone field's current text under SP_LogonMobile and stores an empty
        // SP_LogonPwd, replacing any earlier saved password.
        SPTool.put(getContext(), "SP_LogonMobile", phoneEdit.getText().toString());
        SPTool.put(getContext(), "SP_LogonPwd", "");

        ToastTool.showToastShort(getString(R.string.common_register_success));
    }

    @Override
    public void setCodeReturn(CommonPhoneCodeBean codeBean) {
        // Runs when the code request succeeds. It hands the get-code text to
        // TimeTool.countDownShowView, together with the common_input_again_code string and the
        // "%dS" format.
        TimeTool.countDownShowView(getCodeText, 59000, 1000, getString(R.string.common_input_again_code), "%dS");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * navigateToLogonType1 and navigateToLogonType2 differ only in the LOGON_TYPE they pass, so
     * the logon screen opens for the kind of account that just registered.
     */
    public final void navigateToLogonType1() {
        ARouter.getInstance()
                .build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 1)
                .navigation();
    }

    public final void navigateToLogonType2() {
        ARouter.getInstance()
                .build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 2)
                .navigation();
    }
}
