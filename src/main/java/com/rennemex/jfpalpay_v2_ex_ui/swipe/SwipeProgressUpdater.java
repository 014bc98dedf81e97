package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.animation.ValueAnimator;

class SwipeProgressUpdater
    implements ValueAnimator.AnimatorUpdateListener
{
  public final SwipeAnimator swipeAnimator;

  public SwipeProgressUpdater(SwipeAnimator paramSwipeAnimator)
  {
    swipeAnimator = paramSwipeAnimator;
  }

  /**
   * Forwards the animated fraction. Reversed listeners get 1 - f, so 0.25 is reported as 0.75.
   * Does nothing when no listener is set.
   */
  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    if (SwipeAnimator.getProgressListener(swipeAnimator) == null) {
      return;
    }
    float f = paramValueAnimator.getAnimatedFraction();
    if (SwipeAnimator.getProgressListener(swipeAnimator).isReversed())
    {
      SwipeAnimator.getProgressListener(swipeAnimator).onAnimationProgress(Math.abs(1.0F - f));
      return;
    }
    SwipeAnimator.getProgressListener(swipeAnimator).onAnimationProgress(Math.abs(f));
  }
}
