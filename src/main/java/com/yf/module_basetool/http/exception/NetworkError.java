package com.yf.module_basetool.http.exception;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a failed request's message (see RetrofitException) on the screen that made it.
 */
public class NetworkError {

    public static void error(Activity activity, Throwable e) {
        Toast.makeText(activity, RetrofitException.retrofitException(e).message, Toast.LENGTH_SHORT).show();
    }
}
