package com.rennemex.jfpalpay_v2_ui.bean;

import com.rennemex.jfpalpay_v2_ui.request.builder.ResponseBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A no-card (QR) payment as the pay server answers it: its answer code (respCode: "0000" paid,
 * "OPQ84" the payer has not paid yet), the QR code's address and content to show the payer, and
 * the business code of the request.
 */
public class NoCardInfo {

    private String respCode = "";
    private String qrUrl = "";
    private String qrCode = "";
    private String bizCode = "";

    /** From the data the SDK handed over (JSON); text that is no JSON gives no QR code. */
    public NoCardInfo(String source) {
        read(source);
    }

    /** From a pay server answer: its data's respCode, else the answer's code. */
    public NoCardInfo(ResponseBuilder response) {
        respCode = response.getCode();
        read(response.getData());
    }

    private void read(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(json);
            respCode = data.optString("respCode", respCode);
            qrUrl = data.optString("qrUrl");
            qrCode = data.optString("qrCode");
        } catch (JSONException e) {
            qrUrl = "";
            qrCode = "";
        }
    }

    public String getRespCode() {
        return respCode;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    /** Whether there is a QR code to show. */
    public boolean isQrAvailable() {
        return qrUrl != null && !qrUrl.isEmpty() && qrCode != null && !qrCode.isEmpty();
    }
}
