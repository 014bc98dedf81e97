/*
 * Bridges pay SDK callbacks back into the no-card activity. Errors go to the voice or normal error
 * path, chosen by the static isVoiceMode check. State changes are reposted as messages on the
 * activity's handler, so they run on that handler's looper. Success stores the no-card data and
 * then either shows the QR code or reports status 102 with the source.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.PayCallStateListener;
import com.rennemex.jfpalpay_v2_ui.bean.NoCardInfo;
import com.rennemex.jfpalpay_v2_ui.request.ResultCodes;

class NoCardPayCallback extends PayCallStateListener {

    public final NoCardSwiperActivity activity;

    public NoCardPayCallback(NoCardSwiperActivity activity)
    {
        this.activity = activity;
    };

    @Override
    public void onErrorStateCall(ResultCodes code)
    {
        if (!NoCardSwiperActivity.isVoiceMode())
        {
            NoCardSwiperActivity.handlePayError(this.activity, code, NoCardSwiperActivity.getPayInfo(this.activity).getPayType());
        }
        else
        {
            NoCardSwiperActivity.handleVoiceError(this.activity, code, NoCardSwiperActivity.getPayInfo(this.activity).getPayType());
        }
    }

    @Override
    public void onStateCall(String source, String flag)
    {
        // The array order, source then flag, is what NoCardMessageHandler reads as index 0 and
        // index 1.
        this.activity.handler.obtainMessage(0, new String[] { source, flag }).sendToTarget();
    }

    @Override
    public void onSuccessCall(String source, Object... params)
    {
        NoCardInfo info = new NoCardInfo(source);
        NoCardSwiperActivity.setNoCardInfo(this.activity, info);

        // The business code is copied onto the QR info before its availability is checked below.
        NoCardSwiperActivity.getQrInfo(this.activity).setBizCode(NoCardSwiperActivity.getPayInfo(this.activity).getBizCode());

        if (NoCardSwiperActivity.getQrInfo(this.activity).isQrAvailable())
        {
            RenneMexPay.getInstance().showQRcode(NoCardSwiperActivity.getQrInfo(this.activity).getQrUrl(), NoCardSwiperActivity.getQrInfo(this.activity).getQrCode(), this.activity.payCallback);
        }
        else
        {
            this.activity.sendStatus(102, source);
        }
    }
}
