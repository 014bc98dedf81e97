/*
 * Holds the Application in a static field set by init. init must run before getContext or
 * getProcessName, since getProcessName dereferences that field. Around it sit helpers that read
 * the package's version and label and that hide or show the soft keyboard. It also provides a
 * press-back-twice exit, which stores the time of the last back press in a second static field and
 * uses AppActivityManager to close every tracked screen.
 */
package com.yf.module_basetool.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The application context and small app-wide helpers: version, process name, keyboard, the
 * press-back-twice exit.
 */
public class AppUtil {

    /**
     * Two back presses within this time leave the app.
     */
    private static final long EXIT_INTERVAL = 2000;

    private static Application sApplication;
    private static long sLastBackTime;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) sApplication.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Both version getters fall back on this null: getAppVersionName returns "" and
            // getAppVersionCode returns 0.
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Back once shows a hint, back again within two seconds finishes every activity. Returns
     * whether the key was consumed.
     */
    public static boolean onKeyDownExit(int keyCode, KeyEvent event, Activity activity) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Example: a first press at 10000 ms stores that time and shows the hint. A second press
        // at 11500 ms is 1500 ms later, which is not over 2000, so every activity finishes. A
        // press at 12500 ms would instead store the new time and show the hint again. The first
        // press after launch always shows the hint, because sLastBackTime starts at 0.
        if (now - sLastBackTime > EXIT_INTERVAL) {
            sLastBackTime = now;
            ToastTool.showToastShort("再按一次退出程序");
        } else {
            AppActivityManager.getInstance().finishAllActivity();
            // The calling activity is also finished directly, so it closes even if it is not in
            // the tracked list.
            activity.finish();
        }
        return true;
    }

    public static void cancelSystemKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openSystemKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isOpenSystemKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns true when the input method is active for some view, which does not guarantee
        // that the keyboard is on screen.
        return imm != null && imm.isActive();
    }
}
