package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The pay screens' one running animation: a view sliding down (start) or a countdown (startCountdown),
 * whose progress (0 to 1) and end go to a SwipeProgressListener (SwipeProgressUpdater,
 * SwipeAnimatorListener). Starting one ends the one before.
 */
public class SwipeAnimator {

    /** Told an animation's progress and its end (true when it ran to its end). */
    public interface SwipeProgressListener {
        void onAnimationFinished(boolean success);

        void onAnimationProgress(float progress);

        boolean isReversed();
    }

    private static SwipeAnimator instance;

    private SwipeProgressListener progressListener;
    private boolean restartPending;
    private ValueAnimator animator;

    public static synchronized SwipeAnimator getInstance() {
        if (instance == null) {
            instance = new SwipeAnimator();
        }
        return instance;
    }

    public static SwipeProgressListener getProgressListener(SwipeAnimator animator) {
        return animator.progressListener;
    }

    public static boolean isRestartPending(SwipeAnimator animator) {
        return animator.restartPending;
    }

    public static boolean setRestartPending(SwipeAnimator animator, boolean pending) {
        animator.restartPending = pending;
        return pending;
    }

    /** The listener of the next countdown. */
    public void setProgressListener(SwipeProgressListener listener) {
        progressListener = listener;
    }

    /** Slides the view down from one offset to the other in duration ms. */
    public void start(final View view, float from, float to, int duration, SwipeProgressListener listener) {
        progressListener = listener;
        run(ValueAnimator.ofFloat(from, to), duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Counts down duration ms for the named reader, reporting to the listener set last. */
    public void startCountdown(String name, long duration, boolean reversed) {
        run(reversed ? ValueAnimator.ofFloat(1f, 0f) : ValueAnimator.ofFloat(0f, 1f), duration);
        animator.start();
    }

    private void run(ValueAnimator next, long duration) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animator = next;
        animator.setDuration(duration);
        animator.addUpdateListener(new SwipeProgressUpdater(this));
        animator.addListener(new SwipeAnimatorListener(this));
    }
}
