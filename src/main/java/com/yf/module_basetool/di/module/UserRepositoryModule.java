/*
 * Builds the local and remote data sources once per component, both from the application Context.
 * The remote source also needs HttpApi, which another module of the same component must bind.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import com.yf.module_basetool.data.source.local.LocalDataSource;
import com.yf.module_basetool.data.source.remote.RemoteDataSource;
import com.yf.module_basetool.http.request.HttpApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The two sources UserRepository is built on: SharedPreferences state and the backend.
 */
@Module
public class UserRepositoryModule {

    @Provides
    @Singleton
    public LocalDataSource provideUserLocalDataSource(Context context) {
        // Singleton scope: every injection point in the component shares this one instance, and
        // the same holds for the remote source below.
        return new LocalDataSource(context);
    }

    @Provides
    @Singleton
    public RemoteDataSource provideUserRemoteDataSource(Context context, HttpApi api) {
        return new RemoteDataSource(context, api);
    }
}
