package com.yf.module_app_agent.ui.activity.home.expandchanel;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.CodeUtil;

import agent.contract.ExpandChannelBackPresenter;

/**
 * 渠道二维码: the agent's invitation link as a QR code for the new channel (whose mobile is shown) to
 * scan and register with, and the invitation code to type instead.
 */
public class ActAgentExpandQr extends AbstractActivity<ExpandChannelBackPresenter> {

    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_QR_CODE = "qrCode";
    public static final String KEY_INVITATION_CODE = "invitationCode";

    /** Side of the QR code bitmap, in pixels. */
    public static final int QR_SIZE = 500;

    public ImageView qrCodeView;
    public TextView mobileView;
    public TextView invitationCodeView;
    public Bitmap qrCode;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_expand_qr;
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_expand_qr_title))
                .build();
    }

    @Override
    public void initView() {
        qrCodeView = findViewById(R.id.iv_qr_code);
        mobileView = findViewById(R.id.tv_mobile);
        invitationCodeView = findViewById(R.id.tv_invitation_code);
    }

    @Override
    public void initData() {
        mobileView.setText(getIntent().getStringExtra(KEY_MOBILE));
        invitationCodeView.setText(getString(R.string.act_agent_expand_invitation_code, getIntent().getStringExtra(KEY_INVITATION_CODE)));
        // createImage gives null for an empty link, which leaves the image empty.
        qrCode = CodeUtil.createImage(getIntent().getStringExtra(KEY_QR_CODE), QR_SIZE, QR_SIZE, null);
        qrCodeView.setImageBitmap(qrCode);
    }
}
