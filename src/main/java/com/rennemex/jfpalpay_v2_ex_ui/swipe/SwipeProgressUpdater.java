/*
 * Turns each animator frame into a progress value for SwipeAnimator's progress listener.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.animation.ValueAnimator;

class SwipeProgressUpdater
    implements ValueAnimator.AnimatorUpdateListener
{
  public final SwipeAnimator swipeAnimator;

  public SwipeProgressUpdater(SwipeAnimator animator)
  {
    swipeAnimator = animator;
  }

  public void onAnimationUpdate(ValueAnimator animation)
  {
    if (SwipeAnimator.getProgressListener(swipeAnimator) == null) {
      return;
    }
    float f = animation.getAnimatedFraction();
    if (SwipeAnimator.getProgressListener(swipeAnimator).isReversed())
    {
      // Reversed listeners get the fraction mirrored: 0.25 elapsed is sent as 0.75, so progress
      // runs from 1 down to 0.
      SwipeAnimator.getProgressListener(swipeAnimator).onAnimationProgress(Math.abs(1.0F - f));
      return;
    }
    SwipeAnimator.getProgressListener(swipeAnimator).onAnimationProgress(Math.abs(f));
  }
}
