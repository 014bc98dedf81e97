package com.yf.module_basetool.data.source;

import g5.a_2;

import i4.v_2;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @Description: 调度器提供
 */

@Singleton
public class SchedulerProvider {

    /**
     * Holds no state and every accessor delegates on each call, so instances are interchangeable.
     */
    @Inject
    public SchedulerProvider() {
    }

    public v_2 computation() {
        return a_2.a();
    }

    public v_2 io() {
        return a_2.b();
    }

    public v_2 ui() {
        return k4.a_2.a();
    }
}
