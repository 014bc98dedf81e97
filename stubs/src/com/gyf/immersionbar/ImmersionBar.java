// Stand-in for ImmersionBar (com.gyf.immersionbar.ImmersionBar), written from this app's callers. One bar
// setting per activity: with(activity) returns it, the fluent setters change it, reset() restores the
// defaults (transparent status bar with the content drawn behind it, black navigation bar, light text) and
// init() applies it to the activity's window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public final class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean darkFont;
    private float darkAlpha;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        darkFont = false;
        darkAlpha = 0f;
        fitsSystemWindows = false;
        keyboardEnable = false;
        return this;
    }

    /** Pads the content below the status bar instead of drawing it behind. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** Resizes the window for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColorRes) {
        navigationBarColor = ContextCompat.getColor(activity, navigationBarColorRes);
        return this;
    }

    /** Dark status-bar text; where the system cannot draw dark text the bar is darkened instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = statusAlpha;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int color = statusBarColor;
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = darken(color, darkAlpha);
            }
        }
        window.setStatusBarColor(color);
        window.setNavigationBarColor(navigationBarColor);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(ui);
        ViewGroup content = decor.findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
            content.requestApplyInsets();
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private static int darken(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (255 * alpha)),
                (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
