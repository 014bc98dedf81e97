/*
 * Marks the no-card screen as connecting, waits PAUSE_MILLIS, then asks the pay SDK to connect the
 * reader named in the screen's PayInfo again, with the states going to the screen's payCallback.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import com.rennemex.jfpalpay_v2_ui.RenneMexPay;

/**
 * Connects the no-card screen's reader again after a pause, when its connection was lost.
 */
class NoCardRetryTask implements Runnable {

    private static final long PAUSE_MILLIS = 2000;

    public final NoCardMessageHandler handler;

    public NoCardRetryTask(NoCardMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        NoCardSwiperActivity activity = handler.activity;
        NoCardSwiperActivity.setConnecting(activity, true);
        try {
            Thread.sleep(PAUSE_MILLIS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the sleep cleared, and skips the reconnect.
            Thread.currentThread().interrupt();
            return;
        }
        // A screen that is closing during the pause gets no new connection.
        if (!activity.isFinishing()) {
            RenneMexPay.getInstance().connect(activity, NoCardSwiperActivity.getPayInfo(activity), activity.payCallback);
        }
    }
}
