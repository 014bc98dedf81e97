/*
 * Listens to the shared SwipeAnimator's slide. Each progress value moves the swipe container
 * toward its middle offset and the show container toward its final offset. When the slide ends,
 * the selected reader's name is stored in the PayInfo and that reader is connected, with the
 * states going to the screen's payCallback.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import com.rennemex.jfpalpay_v2_ui.RenneMexPay;

/**
 * Moves the chosen reader's row with the scan line, then connects that reader when the slide ends.
 */
class SwipeProgressCallback implements SwipeAnimator.SwipeProgressListener {

    public final SwipeCardActivity activity;

    public SwipeProgressCallback(SwipeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished(boolean success) {
        // The reader is stored in the PayInfo before connect, because connect reads the reader's
        // name from it.
        SwipeCardActivity.getPayInfo(activity).setBlInfo(SwipeCardActivity.getSelectedDevice(activity));
        RenneMexPay.getInstance().connect(activity, SwipeCardActivity.getPayInfo(activity), activity.payCallback);
    }

    @Override
    public void onAnimationProgress(float progress) {
        // Example: a middle offset of 200 and a progress of 0.5 give a 100-pixel shift.
        SwipeCardActivity.getSwipeContainer(activity).setTranslationY(SwipeCardActivity.getMiddleOffset(activity) * progress);
        SwipeCardActivity.getSwiperShowContainer(activity).setTranslationY(SwipeCardActivity.getFinalOffset(activity) * progress);
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
