/*
 * Merchant registration screen. The user enters a phone number and an SMS code, and both are sent
 * to the presenter. onSendVerificationCodeSuccess starts a countdown in CountdownHandler that
 * disables the send view for about 31 seconds. onRegisterSuccess, the skip button and the title
 * bar's next action all open SelectPolicyActivity with a KEY1 boolean. The register button is
 * enabled only while the phone field has text.
 */
package com.yf.module_app_agent.ui.activity.home;

import app.agent.mvp.RegisterView;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import app.agent.presenter.RegisterPresenter;

/**
 * 注册商户
 *
 */
public class ExpandMerchantActivity extends AbstractActivity<RegisterPresenter> implements RegisterView, TitleBarHelper.OnNextListener, View.OnClickListener, TextWatcher {

    /**
     * Extra key shared with SelectPolicyActivity and ConfirmSelectedActivity, which read the same
     * KEY1 boolean.
     */
    public static final String OPERATE_TYPE = "KEY1";

    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendCodeView;
    public Button registerButton;

    /**
     * Created in initData. A code-sent callback that arrives before initData has run would find
     * this field null.
     */
    public CountdownHandler countdownHandler;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_expand_merchant;
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_main_home_fazhang))
                .build();
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_skip).setOnClickListener(this);
        phoneEdit = findViewById(R.id.et_phone_number);
        codeEdit = findViewById(R.id.et_verification_code);
        sendCodeView = findViewById(R.id.btn_send);
        registerButton = findViewById(R.id.btn_register);

        phoneEdit.addTextChangedListener(this);
        sendCodeView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        countdownHandler = new CountdownHandler();
    }

    @Override
    public void onNextClick() {
        // The title bar's next action passes true. The skip button and a successful registration
        // both pass false.
        openSelectPolicy(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_skip) {
            openSelectPolicy(false);
        } else if (id == R.id.btn_send) {
            // The fields are sent as entered, with no check here; any validation is left to the
            // presenter.
            action.sendVerificationCode(phoneEdit.getText().toString());
        } else if (id == R.id.btn_register) {
            action.registerMerchant(phoneEdit.getText().toString(), codeEdit.getText().toString());
        }
    }

    public final void openSelectPolicy(boolean isFromRegister) {
        final Intent intent = new Intent();
        intent.setClass(this, SelectPolicyActivity.class);
        intent.putExtra(OPERATE_TYPE, isFromRegister);
        startActivity(intent);
    }

    @Override
    public void onRegisterSuccess() {
        ToastTool.showToastShort("商户注册成功");
        openSelectPolicy(false);
    }

    @Override
    public void onSendVerificationCodeSuccess(int result) {
        ToastTool.showToastShort("验证码发送成功");
        countdownHandler.sendEmptyMessage(1);
    }

    @Override
    public void onSendVerificationCodeFailed() {
        ToastTool.showToastShort("验证码发送失败");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the phone field has this watcher, so an empty code field does not disable the
        // button.
        boolean enable = !s.toString().isEmpty();
        registerButton.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        if (countdownHandler != null) {
            // Removing every pending message stops the countdown from updating views after the
            // activity is gone.
            countdownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * A Handler that runs a countdown through its own messages. Message 1 starts the countdown,
     * message 2 counts down once a second, and message 3 restores the send button.
     */
    public class CountdownHandler extends Handler {

        public CountdownHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Message message;
            switch (msg.what) {
                case 1:
                    sendCodeView.setEnabled(false);
                    // Example: message 1 shows "30秒" and posts message 2 with arg1 30 one second
                    // later. Each message 2 decrements arg1 and shows it, from 29 down to 0.
                    // Message 2 with arg1 0 arrives at about 31 seconds and sends message 3 at
                    // once.
                    message = obtainMessage();
                    message.what = 2;
                    message.arg1 = 30;
                    sendCodeView.setText(message.arg1 + "秒");
                    countdownHandler.sendMessageDelayed(message, 1000);
                    break;
                case 2:
                    message = obtainMessage();
                    // A fresh message is needed each time because the incoming one is recycled
                    // after handleMessage returns.
                    if (msg.arg1 == 0) {
                        message.what = 3;
                        countdownHandler.sendMessage(message);
                    } else {
                        message.arg1 = msg.arg1 - 1;
                        message.what = 2;
                        sendCodeView.setText(message.arg1 + "秒");
                        countdownHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
                case 3:
                    // Restores the send view and its default label, so a new code can be
                    // requested.
                    sendCodeView.setEnabled(true);
                    sendCodeView.setText(getString(R.string.act_agent_sms_send));
                    break;
                default:
                    break;
            }

        }
    }

}
