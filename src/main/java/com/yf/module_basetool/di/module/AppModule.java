/*
 * Hands the one application object to the Dagger graph under two types, BaseApplication and
 * Context, both with singleton scope.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import com.yf.module_basetool.base.BaseApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The application and its context, for everything the app component builds.
 */
@Module
public class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public BaseApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // This is the same object as above, so any Context injected from this binding is the
        // application's and not a screen's.
        return application;
    }
}
