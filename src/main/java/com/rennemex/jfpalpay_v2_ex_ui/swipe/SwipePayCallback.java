package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import com.rennemex.jfpalpay_v2_ui.PayCallStateListener;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

/**
 * Passes the pay SDK's events on to the swipe screen: states through its handler, the end as the
 * screen's answer (card payment result).
 */
class SwipePayCallback extends PayCallStateListener {

    public final SwipeCardActivity activity;

    public SwipePayCallback(SwipeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorStateCall(ResultCodes code) {
        if (SwipeCardActivity.isCanceled()) {
            return;
        }
        SwipeCardActivity.handlePayError(activity, code, SwipeCardActivity.getPayInfo(activity).getPayType());
    }

    @Override
    public void onStateCall(String source, String flag) {
        activity.handler.obtainMessage(0, new String[]{source, flag}).sendToTarget();
    }

    @Override
    public void onSuccessCall(String source, Object... params) {
        activity.handler.removeMessages(20);
        activity.sendStatus(RenneMexPay.RESULT_CODE_CARD_PAY, source);
    }
}
