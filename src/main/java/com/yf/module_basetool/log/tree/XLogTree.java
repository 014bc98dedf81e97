/*
 * Forwards each Timber message to XLog at the matching level. Timber's tag is dropped, and the
 * throwable is passed along unchanged.
 */
package com.yf.module_basetool.log.tree;

import android.util.Log;

import com.elvishew.xlog.XLog;

import timber.log.Timber;

/**
 * Writes Timber's messages through XLog, whose printers keep the log files.
 */
public class XLogTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        switch (priority) {
            case Log.VERBOSE:
                XLog.v(message, t);
                break;
            case Log.DEBUG:
                XLog.d(message, t);
                break;
            case Log.INFO:
                XLog.i(message, t);
                break;
            case Log.WARN:
                XLog.w(message, t);
                break;
            // ERROR, ASSERT and any other priority value all fall through to here and are written
            // as errors.
            default:
                XLog.e(message, t);
                break;
        }
    }
}
