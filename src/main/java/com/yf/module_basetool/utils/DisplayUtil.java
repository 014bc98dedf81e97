/*
 * Converts dp to pixels for a context's screen, reached through one lazily created shared
 * instance.
 */
package com.yf.module_basetool.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class DisplayUtil {

    private static volatile DisplayUtil instance;

    public static DisplayUtil getInstance() {
        if (instance == null) {
            synchronized (DisplayUtil.class) {
                if (instance == null) {
                    instance = new DisplayUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Adds 0.5 before truncating so the result rounds to nearest: 10 dp at density 2.75 gives 27.5
     * + 0.5, so 28.
     */
    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
