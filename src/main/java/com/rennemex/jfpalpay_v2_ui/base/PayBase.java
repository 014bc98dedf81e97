package com.rennemex.jfpalpay_v2_ui.base;

import android.content.Context;
import android.content.Intent;

import com.rennemex.jfpalpay_v2_ui.PayCallStateListener;
import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.rennemex.jfpalpay_v2_ui.RennemexEnvironment;
import com.rennemex.jfpalpay_v2_ui.request.QrPayResult;

import java.util.HashMap;

/**
 * The pay SDK's core, which RenneMexPay exposes. init keeps the application context and the
 * environment; the trade calls drive the card reader and the pay server.
 */
public class PayBase {

    protected Context mContext;
    protected RennemexEnvironment mEnvironment;
    protected int mConnectTimeout;
    protected int mReadTimeout;
    protected int mWriteTimeout;

    public void init(Context context, RennemexEnvironment env) {
        mContext = context.getApplicationContext();
        mEnvironment = env;
    }

    public void connect(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void destroy() {
        mContext = null;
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

    public void noCardPay(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void onNewIntent(Context context, Intent intent) {
    }

    public int openNfc(Context context) {
        return 0;
    }

    public void orderAuth(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void qrPayResult(PayInfo info, QrPayResult result) {
    }

    public void queryAccountMoney(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void queryWithdrawalsAccountTask(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void setConnectTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        mConnectTimeout = connectTimeout;
        mReadTimeout = readTimeout;
        mWriteTimeout = writeTimeout;
    }

    public void showQRcode(String content, String extra, PayCallStateListener listener) {
    }

    public void trade(PayInfo info, PayCallStateListener listener) {
    }

    public void unionQRPay(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void withdrawalsT1Task(Context context, PayInfo info, PayCallStateListener listener) {
    }

    public void withdrawalsTask(Context context, PayInfo info, PayCallStateListener listener) {
    }
}
