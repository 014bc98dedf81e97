package com.rennemex.jfpalpay_v2_ui.voice;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennemex.jfpalpay_v2_ui.R;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

/**
 * Base of the pay SDK's reader screens: shows the reader's state in the screen's description
 * (pay_sdk_swipe_tv_des; voice mode would also speak it, which this build has no voice for) and
 * answers the caller with the payment's outcome: the screen's result code and, as
 * RenneMexPay.PAY_MSG, {type, code, result: {success, mate: {code, msg}}}.
 */
public class VoiceBaseActivity extends Activity {

    /** Whether the user cancelled the payment on the screen now open. */
    public static boolean canceled;

    /** The result code the screen answers with (card payment unless a screen says otherwise). */
    protected int payResultCode = RenneMexPay.RESULT_CODE_CARD_PAY;

    /** Voice prompts are off in this build. */
    public static boolean isVoiceMode() {
        return false;
    }

    private void showState(String text) {
        TextView description = (TextView) findViewById(R.id.pay_sdk_swipe_tv_des);
        if (description != null) {
            description.setAlpha(1.0f);
            description.setText(text);
        }
    }

    public void resetState() {
        showState("");
    }

    public void showConnectState() {
        showState("正在连接刷卡器，请稍候…");
    }

    public void showSwipeState() {
        showState("请刷卡");
    }

    public void showReadState() {
        showState("正在读卡，请勿移开银行卡…");
    }

    /** Ends the payment with the failure. */
    public void handlePayError(ResultCodes code, String payType) {
        answer(code.getSdkType(), code.getCode(), code.getValue());
    }

    /** Voice mode's failure: said, then ended as handlePayError does. */
    public void handleVoiceError(ResultCodes code, String payType) {
        handlePayError(code, payType);
    }

    /** Ends the payment with the pay server's answer (JSON {code, msg, data}) under the result code. */
    public void sendStatus(int resultCode, String source) {
        payResultCode = resultCode;
        try {
            JsonObject answer = new JsonParser().parse(source).getAsJsonObject();
            String code = answer.get("code").getAsString();
            answer(ResultCodes.SDK00.getCode().equals(code) ? ResultCodes.SDK00.getSdkType() : ResultCodes.SDK06.getSdkType(),
                    code, answer.has("msg") ? answer.get("msg").getAsString() : "");
        } catch (RuntimeException e) {
            handlePayError(ResultCodes.SDK13, "");
        }
    }

    private void answer(String type, String code, String msg) {
        JsonObject mate = new JsonObject();
        mate.addProperty("code", code);
        mate.addProperty("msg", msg);
        JsonObject result = new JsonObject();
        result.addProperty("success", ResultCodes.SDK00.getCode().equals(code));
        result.add("mate", mate);
        JsonObject outcome = new JsonObject();
        outcome.addProperty("type", type);
        outcome.addProperty("code", code);
        outcome.add("result", result);
        setResult(payResultCode, new Intent().putExtra(RenneMexPay.PAY_CODE, code).putExtra(RenneMexPay.PAY_MSG, outcome.toString()));
        finish();
    }
}
