package com.rennemex.jfpalpay_v2_ui.request;

import com.rennemex.jfpalpay_v2_ui.request.builder.ResponseBuilder;

/**
 * Told the pay server's answer to a request (PayHttpClient through PayCallback): a successful answer
 * goes to onResponse, a refusal or a failure to onFinish; each answer gets one of the two.
 */
public abstract class QrPayResult {

    public abstract void onResponse(ResponseBuilder response);

    public abstract void onFinish(ResponseBuilder response);

    public void onSuccess(ResponseBuilder response) {
        onResponse(response);
    }

    public void onFailure(ResponseBuilder response) {
        onFinish(response);
    }
}
