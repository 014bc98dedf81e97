/*
 * Dagger subcomponent that injects BaseActivity instances through dagger.android, created by its
 * abstract Builder.
 */
package com.yf.module_basetool.daggerbase;

import com.yf.module_basetool.base.BaseActivity;

import dagger.Subcomponent;

import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseActivityComponent extends AndroidInjector {

    // The interface extends the raw AndroidInjector type, so inject accepts any Object and nothing
    // checks the type at compile time.
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {
        @Override
        public abstract BaseActivityComponent build();


    }
}
