package com.yf.module_app_agent.ui.activity.home.expandchanel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.TimeTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.Map;

import javax.inject.Inject;

import agent.contract.ExpandChannelBackPresenter;
import agent.contract.ExpandChannelPresenter;
import agent.contract.ExpandChannelView;
import app.agent.presenter.VerificationPresenter;

/**
 * 拓展渠道: the agent enters the new channel's mobile, sends it an SMS code (api_002) and checks the
 * code the channel reads out (api_026), which records the channel under this agent. The answer
 * (the agent's invitation link and code) opens ActAgentExpandQr for the channel to scan.
 */
public class ActAgentExpandChanel extends AbstractActivity<ExpandChannelBackPresenter> implements ExpandChannelView<Object>, View.OnClickListener {

    /** SMS code purpose and account type of a channel (agent) registration. */
    public static final String TYPE_AGENT = "2";

    @Inject
    public ExpandChannelPresenter verificationPresenter;

    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView sendCodeView;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_expand_chanel;
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_expand_chanel_title))
                .build();
    }

    @Override
    public void initView() {
        verificationPresenter.takeView(this);
        phoneEdit = findViewById(R.id.et_phone_number);
        codeEdit = findViewById(R.id.et_verification_code);
        sendCodeView = findViewById(R.id.btn_send);
        sendCodeView.setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        String phone = phoneEdit.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastTool.showToastShort("手机号不能为空");
            return;
        }
        if (v.getId() == R.id.btn_send) {
            verificationPresenter.sendVerificationCode(phone, TYPE_AGENT);
        } else if (v.getId() == R.id.btn_next) {
            String code = codeEdit.getText().toString().trim();
            if (code.isEmpty()) {
                ToastTool.showToastShort("验证码不能为空");
                return;
            }
            verificationPresenter.checkVerificationCode(TYPE_AGENT, phone, code, TYPE_AGENT,
                    String.valueOf(SPTool.getInt(this, "SP_CustomerId", 0)));
        }
    }

    /**
     * A CommonPhoneCodeBean answers the code request and starts the 59 s countdown on the send
     * view; any other answer is the checked channel, whose invitation is shown as a QR code.
     */
    @Override
    public void setRequestReturn(Object result) {
        if (result instanceof CommonPhoneCodeBean) {
            ToastTool.showToastShort("验证码发送成功");
            TimeTool.countDownShowView(sendCodeView, 59000, 1000, getString(R.string.act_agent_sms_send), "%dS");
            return;
        }
        Map<?, ?> channel = (Map<?, ?>) result;
        Intent intent = new Intent(this, ActAgentExpandQr.class);
        intent.putExtra(ActAgentExpandQr.KEY_MOBILE, String.valueOf(channel.get("mobile")));
        intent.putExtra(ActAgentExpandQr.KEY_QR_CODE, String.valueOf(channel.get("qrCode")));
        intent.putExtra(ActAgentExpandQr.KEY_INVITATION_CODE, String.valueOf(channel.get("invitationCode")));
        startActivity(intent);
        finish();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(VerificationPresenter presenter) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        verificationPresenter.dropView();
    }
}
