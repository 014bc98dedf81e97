/*
 * Dagger subcomponent that injects BaseLazyLoadFragment instances through dagger.android, created
 * by its abstract Builder.
 */
package com.yf.module_basetool.daggerbase;

import com.yf.module_basetool.base.BaseLazyLoadFragment;

import dagger.Subcomponent;

import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseFragmentComponent extends AndroidInjector {

    // The interface extends the raw AndroidInjector type, so inject takes Object and the compiler
    // does not enforce the fragment type.
    @Override
    void inject(Object instance);

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseLazyLoadFragment> {
        @Override
        public abstract BaseFragmentComponent build();


    }
}
