/*
 * Shows short or long toasts through the context from AppUtil.getContext(); resource ids are first
 * resolved to text with that same context.
 */
package com.yf.module_basetool.utils;

import android.widget.Toast;

/**
 * Toasts in the application's context, callable from anywhere.
 */
public class ToastTool {

    public static void showToast(CharSequence msg) {
        showToastShort(msg);
    }

    public static void showToast(int resId) {
        showToastShort(AppUtil.getContext().getString(resId));
    }

    public static void showToastShort(CharSequence msg) {
        Toast.makeText(AppUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(int resId) {
        showToastShort(AppUtil.getContext().getString(resId));
    }

    /** A failure message, shown long. */
    public static void error(CharSequence msg) {
        // Same as showToastLong, just as showToast only forwards to showToastShort.
        showToastLong(msg);
    }

    public static void showToastLong(CharSequence msg) {
        Toast.makeText(AppUtil.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
