/*
 * Posts JSON requests asynchronously through one OkHttp client and builds the signed, encrypted
 * JSON envelopes those requests carry. Timeouts and the retry count are static, so setTimeouts on
 * any instance affects every instance. consumeRetry is shared with PayCallback, which calls back
 * into postPayRequest to repeat a timed-out pay_00 request. The envelope builders pass the plain
 * content to DSSDKNativeSupport for a signature, an encrypted body and a key, then add request
 * metadata beside them.
 */
package com.rennemex.jfpalpay_v2_ui.request;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import com.dianshua.paysdk.jni.DSSDKNativeSupport;
import com.rennemex.jfpalpay_v2_ui.util.DebugLogger;
import com.rennemex.jfpalpay_v2_ui.bean.SDKPayInfo2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现httpclient请求的功能
 *
 */
public class PayHttpClient {
    private final String jsonMediaType = "application/json; charset=utf-8";

    /**
     * Replaced, not reconfigured, each time applyTimeouts runs; volatile so a post on another
     * thread sees the latest instance.
     */
    private volatile OkHttpClient httpClient;// 管理请求调用
    /**
     * Reused across rebuilds, so settings made on it persist into every client built afterwards.
     */
    private OkHttpClient.Builder clientBuilder;// 管理和检查调用的请求包

    //普通接口响应时间
    private static int defaultConnectTimeout = 30000;
    private static int defaultReadTimeout = 30000;
    private static int defaultWriteTimeout = 30000;
    //支付接口响应时间
    private static int connectTimeout = 20000;
    private static int readTimeout = 20000;

    /**
     * Starts at 0, so no timeout retry happens until setTimeouts supplies a count.
     */
    private static int retryCount = 0;

    /**
     * Rebuilds httpClient from the shared builder. With fast it uses the payment connect and read
     * timeouts; otherwise it uses the 30-second defaults. The write timeout is always the default.
     * Once this is called with true, later posts keep the payment timeouts whether tagged or not,
     * because only the constructor applies the defaults.
     */
    private synchronized void applyTimeouts(Boolean fast){
        clientBuilder.connectTimeout(fast?connectTimeout:defaultConnectTimeout, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(fast?readTimeout:defaultReadTimeout, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(defaultWriteTimeout, TimeUnit.MILLISECONDS);
        httpClient = clientBuilder.build();
    }

    // 返回剩余重试次数，并减一
    public static synchronized int consumeRetry() {
        int retry = retryCount;
        // The field keeps decrementing past zero; only the sign of the returned value matters to
        // PayCallback.
        retryCount--;
        return retry;
    }

    public PayHttpClient() {
        clientBuilder = new OkHttpClient.Builder();
        // The builder must exist before applyTimeouts, which builds the first httpClient with the
        // default timeouts.
        applyTimeouts(false);
    }

    /**
     * Values are in seconds: setTimeouts(15, 25, 3) sets a 15000 ms connect timeout, a 25000 ms
     * read timeout and 3 retries. If either timeout is zero or negative, both stay unchanged but
     * the retry count is still replaced. New timeouts take effect at the next fast applyTimeouts,
     * not on the current client.
     */
    public void setTimeouts(int connectTimeout_,int readTimeout_,int retry){
        if (connectTimeout_>0 && readTimeout_>0) {
            connectTimeout = connectTimeout_*1000;
            readTimeout = readTimeout_*1000;
        }
        synchronized (PayHttpClient.class) {
            retryCount = retry;
        }
    }

    public final void postRequest(final String url,final String bizCode,final String requestBody,
                            final ResultCodes resultCode,final QrPayResult callback){
        // A null tag means no fast timeouts and no timeout retry in PayCallback.
        postPayRequest(url,bizCode,null,requestBody,resultCode,callback);
    }

    public final void postPayRequest(final String url, final String bizCode, final Object tag,final String requestBody,
                               final ResultCodes resultCode,final QrPayResult callback) {

        DebugLogger.debug("url->%s", url);
        // Only the pay_00 tag switches the client to payment timeouts before the call is built.
        if (tag!= null && tag.equals("pay_00"))
            applyTimeouts(true);

        final Request request;
        RequestBody body;
        body = RequestBody.create(MediaType.get(jsonMediaType), requestBody);
        request = new Request.Builder()
                .url(url)
                .addHeader("Accept", jsonMediaType)
                .post(body).build();
        // enqueue returns at once; the outcome reaches callback later through PayCallback on an
        // OkHttp worker thread.
        httpClient.newCall(request).enqueue(new PayCallback(this, tag, callback, url,bizCode, requestBody, resultCode));

    }

    /**
     * The native support signs and encrypts the plain content, and only sign, aesKey and the
     * encrypted body are sent. Alongside them go fixed app fields, bizCode, proSource and orgCode
     * read from payInfo.getPayInfo(), a 14-digit local timestamp from year to second, and an
     * sdkInfo object carrying payInfo's mobileUUID.
     */
    public final String buildPayRequestBody(SDKPayInfo2 payInfo, String content, String bizCode) throws JSONException {
        DSSDKNativeSupport manager = DSSDKNativeSupport.getInstance();
        JSONObject body = new JSONObject();
        String sign = manager.getSignStr( content);
        String encryData_ = manager.getEncryptContent(content);
        String aesKey = manager.getKey();
        body.put("sign", sign);
        body.put("aesKey", aesKey);
        body.put("body",encryData_);
        body.put("clientType", "0");
        body.put("appCode", "SJ_01");
        body.put("appVersion", "2.0");
        body.put("bizCode", bizCode);
        body.put("proSource", payInfo.getPayInfo().getProSource());
        body.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        body.put("orgCode", payInfo.getPayInfo().getOrgCode());

        String model = "Android_" + android.os.Build.VERSION.RELEASE;
        JSONObject sdkInfo = new JSONObject();
        sdkInfo.put("sdkVersion", "1.2.6");
        sdkInfo.put("sdkSystemType", model);
        sdkInfo.put("mobileUUID", payInfo.getMobileUUID());
        body.put("sdkInfo", sdkInfo);

        return body.toString();
    }

    /**
     * Builds the same sign/aesKey/body envelope from object.toString(), then copies each params
     * entry to the top level. A HashMap value becomes a nested JSONObject one level deep, with its
     * keys cast to String; other values are put as they are. Params are added after the envelope,
     * so a key named sign, aesKey or body would replace it.
     */
    public final String buildSignedJson(JSONObject object,HashMap<String,Object> params) throws JSONException {
        JSONObject response = new JSONObject();
        String content_ = object.toString();
        DSSDKNativeSupport manager = DSSDKNativeSupport.getInstance();
        String sign = manager.getSignStr( content_);
        String encryData_ = manager.getEncryptContent(content_);
        String aesKey = manager.getKey();
        response.put("sign", sign);
        response.put("aesKey", aesKey);
        response.put("body",encryData_);
        for (HashMap.Entry<String,Object> entry : params.entrySet()){
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof HashMap){
                JSONObject object1 = new JSONObject();
                HashMap<String,String> hashMap = (HashMap<String, String>) value;
                Iterator iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()){
                    HashMap.Entry entry1 = (HashMap.Entry) iterator.next();
                    String key1 = (String) entry1.getKey();
                    Object value1 = entry1.getValue();
                    object1.put(key1, value1);
                }
                value = object1;
            }
            response.put(key, value);
        }
        return response.toString();
    }

    /**
     * Returns plain fields for buildSignedJson's params; sdkInfo is a nested HashMap that
     * buildSignedJson turns into a JSON object. Unlike buildPayRequestBody, this uses a fixed
     * mobileUUID and the literal INNER as proSource.
     */
    public final HashMap<String,Object> buildCommonParams(String orgCode,String bizCode){
        String model = "Android_" + android.os.Build.VERSION.RELEASE;
        HashMap<String,String> sdkInfo = new HashMap<>();
        sdkInfo.put("mobileUUID", "0000000000000000");
        sdkInfo.put("sdkVersion", "1.2.6");
        sdkInfo.put("sdkSystemType", model);
        HashMap<String,Object> map = new HashMap<>();
        map.put("appCode", "SJ_01");
        map.put("appVersion", "2.0");
        map.put("orgCode", orgCode);
        map.put("clientType", "0");
        map.put("bizCode", bizCode);
        map.put("sdkInfo", sdkInfo);
        map.put("proSource","INNER");
        // Same 14-digit year-to-second local time as buildPayRequestBody, here under the key
        // timestemp.
        map.put("timestemp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        return map;
    }
}
