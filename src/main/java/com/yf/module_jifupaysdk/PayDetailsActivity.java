package com.yf.module_jifupaysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.rennemex.jfpalpay_v2_ui.R;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

/**
 * The JiFu pay module's cashier: shows the order that the caller hands over (extra
 * RenneMexPay.PAY_PAY_INFO) and answers the caller with the payment's outcome: the result code and,
 * as RenneMexPay.PAY_MSG, the JSON {type, code, result: {success, mate: {code, msg}}}. Leaving
 * without paying answers 100 with the SDK's cancel code.
 */
public class PayDetailsActivity extends Activity {

    public static final int RESULT_CODE_CANCEL = 100;

    public PayInfo payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_pay_details);
        payInfo = (PayInfo) getIntent().getSerializableExtra(RenneMexPay.PAY_PAY_INFO);
        ((TextView) findViewById(R.id.sdk_ui_title_tip_tv)).setText("支付详情");
        findViewById(R.id.sdk_ui_title_left_tv).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.pay_details_amount)).setText(payInfo.getAmount());
        ((TextView) findViewById(R.id.pay_details_merchant)).setText(payInfo.getMerchantName());
        ((TextView) findViewById(R.id.pay_details_goods)).setText(payInfo.getGoodsDesc());
        ((TextView) findViewById(R.id.pay_details_order)).setText(payInfo.getSysOrderId());
    }

    @Override
    public void onBackPressed() {
        answer(RESULT_CODE_CANCEL, ResultCodes.SDK01.getSdkType(), ResultCodes.SDK01.getCode(), ResultCodes.SDK01.getValue());
    }

    /** Finishes with the result code and the outcome as the caller reads it. */
    public void answer(int resultCode, String type, String code, String msg) {
        JsonObject mate = new JsonObject();
        mate.addProperty("code", code);
        mate.addProperty("msg", msg);
        JsonObject result = new JsonObject();
        result.addProperty("success", "0000".equals(code));
        result.add("mate", mate);
        JsonObject outcome = new JsonObject();
        outcome.addProperty("type", type);
        outcome.addProperty("code", code);
        outcome.add("result", result);
        setResult(resultCode, new Intent().putExtra(RenneMexPay.PAY_CODE, code).putExtra(RenneMexPay.PAY_MSG, outcome.toString()));
        finish();
    }
}
