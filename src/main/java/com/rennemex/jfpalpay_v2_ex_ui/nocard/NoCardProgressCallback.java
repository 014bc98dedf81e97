/*
 * Reacts to the connect countdown animation on the no-card screen. Each progress tick scales and
 * shifts views in step with the fraction. When the run ends, the connect tip becomes a clickable
 * pairing hint and the SDK connect call starts with the activity's pay callback.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import android.text.Html;

import com.rennemex.jfpalpay_v2_ex_ui.swipe.SwipeAnimator;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;

class NoCardProgressCallback implements SwipeAnimator.SwipeProgressListener {

   public final NoCardSwiperActivity activity;

    public NoCardProgressCallback(NoCardSwiperActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished(boolean success)
    {
        NoCardSwiperActivity.getConnectTipView(this.activity).setAlpha(1.0f);
        NoCardSwiperActivity.getConnectTipView(this.activity).setText(Html.fromHtml("</font>首次连接请<font color=\"red\"><u>下拉通知栏或点击此处</u></font>进行蓝牙配对"));
        NoCardSwiperActivity.getConnectTipView(this.activity).setOnClickListener(new NoCardTipClickListener(this));
        NoCardSwiperActivity.getConnectTipView(this.activity).setClickable(true);
        // The Bluetooth info is set on the pay info first, because connect receives that same pay
        // info.
        NoCardSwiperActivity.getPayInfo(this.activity).setBlInfo(NoCardSwiperActivity.getBlInfo(this.activity));
        RenneMexPay.getInstance().connect(this.activity, NoCardSwiperActivity.getPayInfo(this.activity), this.activity.payCallback);
    }

    @Override
    public void onAnimationProgress(float source)
    {
        // Scale grows from 1 to 2 as progress goes from 0 to 1. At 0.5 the view is 1.5 times its
        // size and shifted by half of each offset.
        NoCardSwiperActivity.getScaleView(this.activity).setScaleX(1.0f + source * 1.0f);
        NoCardSwiperActivity.getScaleView(this.activity).setScaleY(1.0f + source * 1.0f);
        NoCardSwiperActivity.getScaleView(this.activity).setTranslationY(NoCardSwiperActivity.getScaleOffset(this.activity) * source);
        NoCardSwiperActivity.getIndicatorView(this.activity).setTranslationY(NoCardSwiperActivity.getSecondaryOffset(this.activity) * source);
    }

    @Override
    public boolean isReversed()
    {
        return false;
    }
}
