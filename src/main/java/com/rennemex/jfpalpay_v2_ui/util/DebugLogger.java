package com.rennemex.jfpalpay_v2_ui.util;

import android.util.Log;

/**
 * The pay SDK's log: messages formatted with String.format under the tag "JFPalPay".
 */
public final class DebugLogger {

    private static final String TAG = "JFPalPay";

    private DebugLogger() {
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
