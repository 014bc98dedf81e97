package com.rennemex.jfpalpay_v2_ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennemex.jfpalpay_v2_dl.bltask.CardReader;
import com.rennemex.jfpalpay_v2_ui.PayCallStateListener;
import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.rennemex.jfpalpay_v2_ui.RennemexEnvironment;
import com.rennemex.jfpalpay_v2_ui.bean.NoCardInfo;
import com.rennemex.jfpalpay_v2_ui.bean.SDKPayInfo;
import com.rennemex.jfpalpay_v2_ui.bean.SDKPayInfo2;
import com.rennemex.jfpalpay_v2_ui.request.PayHttpClient;
import com.rennemex.jfpalpay_v2_ui.request.QrPayResult;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;
import com.rennemex.jfpalpay_v2_ui.request.UrlConfig;
import com.rennemex.jfpalpay_v2_ui.request.builder.ResponseBuilder;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay SDK's core, which RenneMexPay exposes. init keeps the application context and the
 * environment; the pay calls talk to the card reader (CardReader) and to the pay server at
 * UrlConfig.payUrl (PayHttpClient: the pay data as signed, encrypted JSON under a business code)
 * and tell the caller's PayCallStateListener, on the main thread, the states and the outcome
 * (states: see PayCallStateListener).
 */
public class PayBase {

    /** How often, and how many times, a shown QR code's payment is asked after. */
    private static final long QR_POLL_MILLIS = 2000;
    private static final int QR_POLLS = 60;

    protected Context mContext;
    protected RennemexEnvironment mEnvironment;
    protected int mConnectTimeout;
    protected int mReadTimeout;
    protected int mWriteTimeout;
    private PayHttpClient httpClient;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void init(Context context, RennemexEnvironment env) {
        mContext = context.getApplicationContext();
        mEnvironment = env;
        httpClient = new PayHttpClient();
    }

    private PayHttpClient client() {
        if (httpClient == null) {
            httpClient = new PayHttpClient();
        }
        return httpClient;
    }

    /**
     * Posts the pay data and the extra fields, as JSON, under bizCode to the pay server; the answer
     * (or failure, as the failure code) comes to result on the main thread.
     */
    private void post(String bizCode, SDKPayInfo info, Map<String, String> extra, Object tag, ResultCodes failure, final QrPayResult result) {
        JsonObject content = info == null ? new JsonObject() : new Gson().toJsonTree(info).getAsJsonObject();
        for (Map.Entry<String, String> field : extra.entrySet()) {
            content.addProperty(field.getKey(), field.getValue());
        }
        try {
            String body = client().buildPayRequestBody(new SDKPayInfo2(info == null ? new SDKPayInfo() : info), content.toString(), bizCode);
            client().postPayRequest(UrlConfig.payUrl, bizCode, tag, body, failure, new QrPayResult() {
                @Override
                public void onResponse(final ResponseBuilder response) {
                    main.post(() -> result.onSuccess(response));
                }

                @Override
                public void onFinish(final ResponseBuilder response) {
                    main.post(() -> result.onFailure(response));
                }
            });
        } catch (JSONException e) {
            main.post(() -> result.onFailure(new ResponseBuilder(failure)));
        }
    }

    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    private void state(final PayCallStateListener listener, final String source, final String flag) {
        main.post(() -> listener.onStateCall(source, flag));
    }

    /** The failure code, carrying the server's message when it refused. */
    private void fail(final PayCallStateListener listener, ResultCodes code, ResponseBuilder response) {
        final ResultCodes failure = response != null && response.getSdkType() == null ? code.setValue(response.getMsg()) : code;
        main.post(() -> listener.onErrorStateCall(failure));
    }

    /** Has the pay server accept the order; then the reader can be looked for (0x1A5). */
    public void orderAuth(Context context, PayInfo info, final PayCallStateListener listener) {
        post("auth_00", info, fields(), null, ResultCodes.SDK02, new QrPayResult() {
            @Override
            public void onResponse(ResponseBuilder response) {
                listener.onStateCall("0x1A5", "");
            }

            @Override
            public void onFinish(ResponseBuilder response) {
                fail(listener, ResultCodes.SDK02, response);
            }
        });
    }

    /** Connects the reader the user chose (info's Bluetooth details: the reader's name). */
    public void connect(Context context, PayInfo info, PayCallStateListener listener) {
        state(listener, "0x1A0", info.getBlInfo());
        if (CardReader.connect(info.getBlInfo())) {
            state(listener, "0x1A6", info.getBlInfo());
        } else {
            fail(listener, ResultCodes.SDK09, null);
        }
    }

    /** Reads the swiped card and pays the order with it (pay_00); success hands over the server's answer. */
    public void trade(PayInfo info, final PayCallStateListener listener) {
        String cardNo = CardReader.cardNo();
        state(listener, "0x1A7", cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4));
        String serial = info.getBlInfo() == null || info.getBlInfo().length() < 4 ? "" : info.getBlInfo().substring(4);
        post("pay_00", info, fields("cardNo", cardNo, "expiry", CardReader.expiry(), "sysTerminalCode", serial), "pay_00", ResultCodes.SDK04, new QrPayResult() {
            @Override
            public void onResponse(ResponseBuilder response) {
                listener.onStateCall("0x1A2", "");
                listener.onSuccessCall(answer(response), response.getData());
            }

            @Override
            public void onFinish(ResponseBuilder response) {
                listener.onStateCall("0x1A2", "");
                fail(listener, ResultCodes.SDK04, response);
            }
        });
    }

    /** The server's answer as the SDK hands it over: {"code", "msg", "data"}. */
    private static String answer(ResponseBuilder response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", response.getCode());
        answer.addProperty("msg", response.getMsg());
        answer.addProperty("data", response.getData());
        return answer.toString();
    }

    /** Has the pay server make a QR code for the order paid from the terminal (info's snCode); hands over its data. */
    public void noCardPay(Context context, PayInfo info, final PayCallStateListener listener) {
        post("nocard_00", info, fields(), null, ResultCodes.SDK05, new QrPayResult() {
            @Override
            public void onResponse(ResponseBuilder response) {
                listener.onSuccessCall(response.getData());
            }

            @Override
            public void onFinish(ResponseBuilder response) {
                fail(listener, ResultCodes.SDK05, response);
            }
        });
    }

    /**
     * The QR code (content, address; extra: the code) is for the payer to scan; asks the pay server
     * after its payment until it is paid (respCode "0000": hands over the answer), refused or the
     * polls run out.
     */
    public void showQRcode(final String content, final String extra, final PayCallStateListener listener) {
        state(listener, "0x1A8", content);
        pollQr(extra, listener, QR_POLLS);
    }

    private void pollQr(final String qrCode, final PayCallStateListener listener, final int polls) {
        post("qr_query", null, fields("qrCode", qrCode), null, ResultCodes.SDK16, new QrPayResult() {
            @Override
            public void onResponse(ResponseBuilder response) {
                String respCode = new NoCardInfo(response).getRespCode();
                if ("0000".equals(respCode)) {
                    listener.onSuccessCall(answer(response), response.getData());
                } else if (!"OPQ84".equals(respCode)) {
                    fail(listener, ResultCodes.SDK16, response);
                } else if (polls > 1) {
                    main.postDelayed(() -> pollQr(qrCode, listener, polls - 1), QR_POLL_MILLIS);
                } else {
                    fail(listener, ResultCodes.SDK16, null);
                }
            }

            @Override
            public void onFinish(ResponseBuilder response) {
                fail(listener, ResultCodes.SDK16, response);
            }
        });
    }

    /** Asks the pay server after the order's no-card payment (qr_query); the answer goes to result. */
    public void qrPayResult(PayInfo info, QrPayResult result) {
        post("qr_query", info, fields(), null, ResultCodes.SDK16, result);
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }

    public void disableNFC(Context context) {
    }

    public void executeTask(Context context, String task, HashMap<String, Object> params,
                            HashMap<String, Object> extras, PayCallStateListener listener) {
    }

    public void getTransFlowDetailString(Context context, HashMap<String, Object> params, PayCallStateListener listener) {
    }

    public void getTransFlowString(Context context, HashMap<String, Object> params, PayCallStateListener listener) {
    }

    public void onNewIntent(Context context, Intent intent) {
    }

    public int openNfc(Context context) {
        return 0;
    }

    public void queryAccountMoney(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void queryWithdrawalsAccountTask(Context context, PayInfo info, PayCallStateListener listener) {
    }

    /** Timeouts of the pay requests, in seconds; a payment is sent again twice on a timeout. */
    public void setConnectTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        mConnectTimeout = connectTimeout;
        mReadTimeout = readTimeout;
        mWriteTimeout = writeTimeout;
        client().setTimeouts(connectTimeout, readTimeout, 2);
    }

    public void unionQRPay(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void withdrawalsT1Task(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void withdrawalsTask(Context context, PayInfo info, PayCallStateListener listener) {
    }
}
