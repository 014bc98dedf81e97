package com.rennemex.jfpalpay_v2_ui.request.builder;

import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One answer of the pay server, {"code", "msg", "data"} ("0000" is success), or the SDK's own
 * failure (a ResultCodes entry, without data), with the business code of the request it answers.
 */
public class ResponseBuilder {

    private final String code;
    private final String msg;
    private final String sdkType;
    private final String data;
    private String bizCode;

    public ResponseBuilder(ResultCodes resultCode) {
        code = resultCode.getCode();
        msg = resultCode.getValue();
        sdkType = resultCode.getSdkType();
        data = null;
    }

    /** Reads the server's JSON; throws JSONException when it is none. */
    public ResponseBuilder(String json) throws JSONException {
        JSONObject answer = new JSONObject(json);
        code = answer.getString("code");
        msg = answer.optString("msg");
        sdkType = "0000".equals(code) ? ResultCodes.SDK00.getSdkType() : null;
        data = answer.has("data") && !answer.isNull("data") ? answer.get("data").toString() : null;
    }

    public boolean isSuccess() {
        return "0000".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The SDK's code of this answer (ResultCodes' sdkType), or null for a server refusal. */
    public String getSdkType() {
        return sdkType;
    }

    /** The answer's data as JSON text, or null. */
    public String getData() {
        return data;
    }

    public boolean hasData() {
        return data != null && data.length() > 2;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
