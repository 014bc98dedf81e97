/*
 * Injectable singleton that hands out RxJava schedulers, so callers pick threads through one
 * object instead of calling the static scheduler factories directly.
 */
package com.yf.module_basetool.data.source;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @Description: 调度器提供
 */

@Singleton
public class SchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    /**
     * Returns RxAndroid's scheduler for the Android main thread, where view updates must run.
     */
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
