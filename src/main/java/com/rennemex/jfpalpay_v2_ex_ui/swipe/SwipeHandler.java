/*
 * Handles each tick of SwipeAnimator2's timer on the given looper. Each tick adds one interval to
 * the elapsed time, fades the slider and indicator during the last fade period, and advances the
 * frames. Elapsed time goes back to zero at the round's aligned end.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Advances SwipeAnimator2 one tick per message; over the last fadeTime of each round the slider
 * and indicator fade out, and the round restarts at its end.
 */
class SwipeHandler extends Handler {

    public final SwipeAnimator2 animator;

    public SwipeHandler(SwipeAnimator2 animator, Looper looper) {
        super(looper);
        this.animator = animator;
    }

    @Override
    public void handleMessage(Message msg) {
        // A cancelled animator, or one with no slider, drops the tick, so messages that arrive
        // after a stop do nothing.
        if (SwipeAnimator2.isCancelled(animator) || SwipeAnimator2.getSliderView(animator) == null) {
            return;
        }
        SwipeAnimator2.setFinished(animator, false);
        long elapsed = SwipeAnimator2.setElapsedTime(animator, SwipeAnimator2.getElapsedTime(animator) + SwipeAnimator2.getInterval(animator));
        // Example: with a remaining start of 1500 and a fade time of 500, an elapsed time of 1500
        // gives alpha 1, 1750 gives 0.5, and 2000 or more gives 0.
        float alpha = elapsed <= SwipeAnimator2.getRemainingStart(animator) ? 1f
                : Math.max(0f, 1f - (elapsed - SwipeAnimator2.getRemainingStart(animator)) / (float) SwipeAnimator2.getFadeTime(animator));
        SwipeAnimator2.getSliderView(animator).setAlpha(alpha);
        if (SwipeAnimator2.getIndicatorView(animator) != null) {
            SwipeAnimator2.getIndicatorView(animator).setAlpha(alpha);
        }
        SwipeAnimator2.runAdvance(animator);
        // The reset comes after runAdvance, so the last step of a round still runs.
        if (elapsed >= SwipeAnimator2.getAlignedEnd(animator)) {
            SwipeAnimator2.setElapsedTime(animator, 0);
        }
    }
}
