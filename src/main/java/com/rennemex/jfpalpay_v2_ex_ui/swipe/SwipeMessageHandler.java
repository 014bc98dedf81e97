/*
 * Steps the swipe screen through a card payment as the pay SDK reports it. After authorisation it
 * shows the wait animation and starts scanning. On connection it shows the swipe animation, arms
 * the timeout and starts the trade. Once the card is read it turns swiping off. Message 20 ends a
 * payment that is still waiting for a card, with SDK10.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

/**
 * Routes the pay SDK's states (msg.obj: a String array, the state code first, see
 * PayCallStateListener) to the swipe screen; message 20 is the swipe's timeout.
 */
class SwipeMessageHandler extends Handler {

    public final SwipeCardActivity activity;

    public SwipeMessageHandler(SwipeCardActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message 20 carries no obj, so it is handled before the cast below.
        if (msg.what == 20) {
            // Still waiting for a card when the time is up.
            if (SwipeCardActivity.isSwipeEnabled(activity) && !activity.isFinishing()) {
                SwipeCardActivity.handlePayError(activity, ResultCodes.SDK10, SwipeCardActivity.getPayInfo(activity).getPayType());
            }
            return;
        }
        // Every other message must carry a String array with the state code first; codes without a
        // branch, such as 0x2A3, are ignored.
        String[] state = (String[]) msg.obj;
        if ("0x1A5".equals(state[0])) {
            SwipeCardActivity.getSwipeDescView(activity).setText("请选择刷卡器");
            SwipeCardActivity.showContent(activity, SwipeCardActivity.getSwipeController(activity)
                    .createFrameViewSafely(activity, SwipeCardActivity.getWaitAnimNames(activity), false));
            // The scan starts after the wait animation is shown; the readers it finds fill the
            // device list.
            SwipeCardActivity.getScanController(activity).startScanDevice();
        } else if ("0x1A0".equals(state[0])) {
            SwipeCardActivity.showConnectState(activity);
        } else if ("0x1A6".equals(state[0])) {
            SwipeCardActivity.showSwipeState(activity);
            SwipeCardActivity.showContent(activity, SwipeCardActivity.getSwipeController(activity)
                    .createFrameViewSafely(activity, SwipeCardActivity.getDetectedIccNames(activity), true));
            // The timeout is armed before the trade starts.
            SwipeCardActivity.scheduleTimeout(activity);
            RenneMexPay.getInstance().trade(SwipeCardActivity.getPayInfo(activity), activity.payCallback);
        } else if ("0x1A7".equals(state[0])) {
            // The card is read: no cancelling while it is paid.
            SwipeCardActivity.setSwipeEnabled(activity, false);
            SwipeCardActivity.showReadState(activity);
        } else if ("0x1A2".equals(state[0])) {
            SwipeCardActivity.getSwipeController(activity).stop();
        }
    }
}
