/*
 * Provider for SchedulerProvider that hands out one shared factory instance.
 */
package com.yf.module_basetool.data.source;

import javax.inject.Provider;

public final class SchedulerProvider_Factory implements Provider<SchedulerProvider> {

    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();

    public static SchedulerProvider_Factory create() {
        return INSTANCE;
    }

    @Override
    public SchedulerProvider get() {
        // A new SchedulerProvider is built on each call, so any single-instance scoping must come
        // from whatever wraps this provider.
        return new SchedulerProvider();
    }
}
