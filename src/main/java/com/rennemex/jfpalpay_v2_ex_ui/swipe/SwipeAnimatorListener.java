/*
 * Forwards animator lifecycle events to SwipeAnimator's progress listener, if one is set; cancel
 * and repeat events are ignored.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.animation.Animator;

class SwipeAnimatorListener
    implements Animator.AnimatorListener
{
  public final SwipeAnimator swipeAnimator;

  public SwipeAnimatorListener(SwipeAnimator animator)
  {
    swipeAnimator = animator;
  }

  public void onAnimationCancel(Animator animator) {}

  public void onAnimationEnd(Animator animator)
  {
    // A null listener skips the callback, but the animator is still cancelled.
    if (SwipeAnimator.getProgressListener(swipeAnimator) != null) {
      SwipeAnimator.getProgressListener(swipeAnimator).onAnimationFinished(true);
    }
    animator.cancel();
  }

  public void onAnimationRepeat(Animator animator) {}

  public void onAnimationStart(Animator animator)
  {
    // A pending flag left by an earlier start that found the animator not running is consumed
    // here, and that earlier run is reported as not finished.
    if (SwipeAnimator.isRestartPending(swipeAnimator))
    {
      SwipeAnimator.setRestartPending(swipeAnimator, false);
      if (SwipeAnimator.getProgressListener(swipeAnimator) != null) {
        SwipeAnimator.getProgressListener(swipeAnimator).onAnimationFinished(false);
      }
    }
    if (!animator.isRunning()) {
      SwipeAnimator.setRestartPending(swipeAnimator, true);
    }
  }
}
