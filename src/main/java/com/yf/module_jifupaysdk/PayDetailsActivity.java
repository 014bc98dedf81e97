/*
 * onCreate fills the order screen from the PayInfo extra and presets the result to the cancel
 * code. onClick starts one of two pay screens under the same request code. onActivityResult then
 * passes their answer through unchanged and closes.
 */
package com.yf.module_jifupaysdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rennemex.jfpalpay_v2_ex_ui.swipe.SwipeCardActivity;
import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.rennemex.jfpalpay_v2_ui.R;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;
import com.rennemex.jfpalpay_v2_ui.voice.VoiceBaseActivity;

/**
 * The JiFu pay module's cashier: shows the order that the caller hands over (extra
 * RenneMexPay.PAY_PAY_INFO) and pays it by card (SwipeCardActivity) or without a card (the no-card
 * screen RenneMexPay.KDB_SDK names); the pay screen's answer goes back to the caller as it came.
 * Leaving without paying answers 100 with the SDK's cancel code.
 */
public class PayDetailsActivity extends VoiceBaseActivity implements View.OnClickListener {

    public static final int RESULT_CODE_CANCEL = 100;
    /**
     * Both pay screens are started under this one code, so onActivityResult treats their answers
     * the same way.
     */
    private static final int REQUEST_PAY = 1;

    public PayInfo payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_pay_details);
        payResultCode = RESULT_CODE_CANCEL;
        // The caller must supply this extra: the getters below are called on it with no null
        // check, so a missing PayInfo ends onCreate with a NullPointerException.
        payInfo = (PayInfo) getIntent().getSerializableExtra(RenneMexPay.PAY_PAY_INFO);
        ((TextView) findViewById(R.id.sdk_ui_title_tip_tv)).setText("支付详情");
        findViewById(R.id.sdk_ui_title_left_tv).setOnClickListener(this);
        findViewById(R.id.pay_details_card).setOnClickListener(this);
        findViewById(R.id.pay_details_nocard).setOnClickListener(this);
        ((TextView) findViewById(R.id.pay_details_amount)).setText(payInfo.getAmount());
        ((TextView) findViewById(R.id.pay_details_merchant)).setText(payInfo.getMerchantName());
        ((TextView) findViewById(R.id.pay_details_goods)).setText(payInfo.getGoodsDesc());
        ((TextView) findViewById(R.id.pay_details_order)).setText(payInfo.getSysOrderId());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pay_details_card) {
            startActivityForResult(new Intent(this, SwipeCardActivity.class).putExtra(RenneMexPay.PAY_PAY_INFO, payInfo), REQUEST_PAY);
        } else if (view.getId() == R.id.pay_details_nocard) {
            // The app type is set on payInfo before it goes into the Intent, so the no-card screen
            // receives it already marked with KDB_SDK.
            payInfo.setAppType(RenneMexPay.KDB_SDK);
            // The class name is the part of KDB_SDK before its first '-'; the constant must
            // contain a '-', because indexOf would give -1 and substring would throw.
            String screen = RenneMexPay.KDB_SDK.substring(0, RenneMexPay.KDB_SDK.indexOf('-'));
            startActivityForResult(new Intent().setClassName(this, screen).putExtra(RenneMexPay.PAY_PAY_INFO, payInfo), REQUEST_PAY);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pay screen closed without result data leaves this screen open, so the user can pick
        // again or back out.
        if (requestCode == REQUEST_PAY && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handlePayError(ResultCodes.SDK01, payInfo.getPayType());
    }
}
