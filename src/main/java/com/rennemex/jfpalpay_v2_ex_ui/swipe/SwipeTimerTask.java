package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import java.util.TimerTask;

/**
 * One tick of SwipeAnimator2's timer: handed to the animator's handler, which advances the views
 * on their thread.
 */
class SwipeTimerTask extends TimerTask {

    public final SwipeAnimator2 animator;

    public SwipeTimerTask(SwipeAnimator2 animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.handler.sendEmptyMessage(0);
    }
}
