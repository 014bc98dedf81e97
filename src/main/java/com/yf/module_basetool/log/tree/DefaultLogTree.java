package com.yf.module_basetool.log.tree;

import timber.log.Timber;

/**
 * Timber's logcat tree, with the app's tag.
 */
public class DefaultLogTree extends Timber.DebugTree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, "JFLog", message, t);
    }
}
