/*
 * Provider for LocalDataSource that keeps a Context provider and asks it for a Context on each
 * call.
 */
package com.yf.module_basetool.data.source.local;

import android.content.Context;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Provider<LocalDataSource> {

    private final Provider<Context> contextProvider;

    public LocalDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocalDataSource_Factory create(Provider<Context> contextProvider) {
        return new LocalDataSource_Factory(contextProvider);
    }

    @Override
    public LocalDataSource get() {
        // Builds a new LocalDataSource on every call. The Context comes from contextProvider each
        // time, so any sharing depends on that provider.
        return new LocalDataSource(contextProvider.get());
    }
}
