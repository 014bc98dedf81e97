/*
 * Routes state messages for the no-card payment screen on the looper given to the constructor.
 * Each message carries a String array whose first element is a state code and, for some codes, a
 * payload in the second. This layout matches what NoCardPayCallback and NoCardResponseCallback
 * post to the activity's handler. Each code drives one step: activity views, the countdown
 * animation, the Bluetooth scan, the follow-up SDK call or a retry thread.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.rennemex.jfpalpay_v2_ex_ui.swipe.SwipeAnimator;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;

class NoCardMessageHandler extends Handler {

    public final NoCardSwiperActivity activity;

    public NoCardMessageHandler(NoCardSwiperActivity activity, Looper looper)
    {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        // Codes that match no branch below are dropped without effect.
        String source = ((String[]) msg.obj)[0];

        if ("0x1A0".equals(source))
        {
            NoCardSwiperActivity.showConnectingState(activity);
        }
        else if ("0x1A5".equals(source))
        {
            NoCardSwiperActivity.prepareSwipeView(activity);
            NoCardSwiperActivity.showSwipeLayout(activity);
            // Starts a 4000 ms countdown keyed by the device name, then begins scanning for
            // devices right after.
            SwipeAnimator.getInstance().startCountdown(NoCardSwiperActivity.getDeviceName(activity), 4000L, false);
            NoCardSwiperActivity.getScanController(activity).startScanDevice();
        }
        else if ("0x1A6".equals(source))
        {
            try
            {
                String dataStr = ((String[]) msg.obj)[1];
                // Drops the first four characters of the payload, so "ABCD1234" becomes "1234". A
                // payload shorter than four characters throws and lands in the catch below, which
                // only logs.
                dataStr = dataStr.substring(4, dataStr.length());

                NoCardSwiperActivity.getPayInfo(activity).setSnCode(dataStr);

                // Only an app type equal to this exact string goes on to noCardPay. Any other type
                // shows the QR code from the activity's QR info instead.
                if (NoCardSwiperActivity.getPayInfo(activity).getAppType().equals("com.rennemex.jfpalpay_v2_ex_ui.nocard.NoCardSwiperActivity-kdb"))
                {
                    RenneMexPay.getInstance().noCardPay(activity, NoCardSwiperActivity.getPayInfo(activity), activity.payCallback);
                }
                else
                {
                    RenneMexPay.getInstance().showQRcode(NoCardSwiperActivity.getQrInfo(activity).getQrUrl(), NoCardSwiperActivity.getQrInfo(activity).getQrCode(), activity.payCallback);
                }
            }
            catch (Exception e)
            {
                Log.e("NoCardMessageHandler", "Failed to handle state 0x1A6", e);
            }
        }
        else if ("0x2A3".equals(source))
        {
            // Skipped while a connection is in progress, so a retry thread is not started on top
            // of it.
            if (!NoCardSwiperActivity.isConnecting(activity))
            {
                new Thread(new NoCardRetryTask(this)).start();
            }
        }
        else if ("0x1A2".equals(source))
        {
            NoCardSwiperActivity.getCardReader(activity).stop();
        }
        else if ("0x1A8".equals(source))
        {
            NoCardSwiperActivity.showQrCode(activity, ((String[]) msg.obj)[1]);
        }
    }
}
