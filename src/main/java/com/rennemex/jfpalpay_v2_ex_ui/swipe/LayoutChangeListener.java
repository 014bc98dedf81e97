package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the frames are laid out, shows the last frame (hidden until then) over the others.
 */
class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SwipeAnimator2.SwipeFrameLayout frameLayout;

    public LayoutChangeListener(SwipeAnimator2.SwipeFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public void onGlobalLayout() {
        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (frameLayout.frameViews != null && frameLayout.frameViews.length > 0) {
            frameLayout.frameViews[frameLayout.frameViews.length - 1].setVisibility(View.VISIBLE);
        }
    }
}
