package com.yf.module_basetool.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdowns and delayed tasks on the main thread.
 */
public class TimeTool {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The task sleepByTimerTask is waiting to run, or null. */
    public static Runnable task;

    /**
     * Disables view and counts down on it, showing the seconds left through format (e.g. "%dS");
     * at the end it shows finishText and is enabled again.
     */
    public static void countDownShowView(final TextView view, long millisInFuture, long countDownInterval,
                                         final String finishText, final String format) {
        view.setEnabled(false);
        new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(String.format(Locale.getDefault(), format, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                view.setText(finishText);
                view.setEnabled(true);
            }
        }.start();
    }

    /** Runs callback on the main thread after delay ms, replacing any task still waiting. */
    public static void sleepByTimerTask(long delay, final Runnable callback) {
        closeTimerTask();
        task = new Runnable() {
            @Override
            public void run() {
                task = null;
                callback.run();
            }
        };
        MAIN.postDelayed(task, delay);
    }

    public static void closeTimerTask() {
        if (task != null) {
            MAIN.removeCallbacks(task);
            task = null;
        }
    }
}
