/*
 * OkHttp callback that turns the outcome of one posted request into a ResponseBuilder handed to a
 * QrPayResult. It keeps every argument of the original post. On a socket timeout for a request
 * tagged pay_00, it reports SDK15 and posts the same request again through the same PayHttpClient
 * while consumeRetry still returns a positive count. Other network failures report the resultCode
 * chosen at post time, and a body that cannot be read or parsed reports SDK13.
 */
package com.rennemex.jfpalpay_v2_ui.request;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.rennemex.jfpalpay_v2_ui.util.DebugLogger;
import com.rennemex.jfpalpay_v2_ui.request.builder.ResponseBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;

class PayCallback implements Callback {

    /**
     * Kept only so a retry can repeat the exact same post.
     */
    private final String url,bizCode,requestBody;
    private final QrPayResult callback;
    private final ResultCodes resultCode;
    private final PayHttpClient client;
    private final Object tag;

    public PayCallback(PayHttpClient client, Object tag,
                        QrPayResult callback, String url, String bizCode,
                        String requestBody,
                        ResultCodes resultCode) {
        this.client = client;
        this.tag = tag;
        this.callback = callback;
        this.url = url;
        this.bizCode = bizCode;
        this.requestBody = requestBody;
        this.resultCode = resultCode;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (e instanceof SocketTimeoutException) {
            if (tag != null && tag.equals("pay_00")) {
                // consumeRetry returns the count before decrementing: with a count of 2 the first
                // timeout sees 2 and retries, the second sees 1 and retries, and the third sees 0
                // and falls through, so there are two retries in all.
                if (PayHttpClient.consumeRetry()>0) {
                    ResponseBuilder response_ = new ResponseBuilder(ResultCodes.SDK15);
                    // The caller hears onFailure with SDK15, which carries no bizCode, before the
                    // retry, and then again with the final outcome, so one request can produce
                    // several callbacks.
                    callback.onFailure(response_);
                    // The repeated post keeps the pay_00 tag, so it applies the fast timeouts
                    // again and can retry once more.
                    client.postPayRequest(url, bizCode, tag, requestBody, resultCode, callback);
                    return;
                }
            }
        }
        DebugLogger.error("net error：%s", e.getMessage());
        // Reached for any non-timeout failure, an untagged request or a used-up count.
        ResponseBuilder response = new ResponseBuilder(resultCode);
        response.setBizCode(bizCode);
        callback.onFailure(response);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            String json = response.body().string() ;
            // Bodies of two characters or fewer, such as {} or empty text, are treated as
            // unreadable and sent to the SDK13 path below.
            if (json != null && json.length() >2) {
                ResponseBuilder response_ = new ResponseBuilder(json);
                response_.setBizCode(bizCode);
                // Replies that parsed but are not a success still go to onFailure with the
                // server's own data, not SDK13.
                if (response_.isSuccess())
                    callback.onSuccess(response_);
                else {
                    callback.onFailure(response_);
                }
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            // Reached for a null body, a read error, a parse error in ResponseBuilder, or an
            // exception thrown by the caller's own onSuccess or onFailure, since those calls sit
            // inside the try.
            e.printStackTrace();
            ResponseBuilder response_ = new ResponseBuilder(ResultCodes.SDK13);
            response_.setBizCode(bizCode);
            callback.onFailure(response_);
        }
    }


}
