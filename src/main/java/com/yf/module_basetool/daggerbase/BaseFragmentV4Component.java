/*
 * Dagger subcomponent for fragments, with an abstract Builder whose build returns this component
 * type instead of BaseFragmentComponent.
 */
package com.yf.module_basetool.daggerbase;

import com.yf.module_basetool.base.BaseLazyLoadFragment;

import dagger.Subcomponent;

import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseFragmentV4Component extends AndroidInjector {

    // Because AndroidInjector is used raw, inject takes any Object, so a wrong instance type is
    // not rejected at compile time.
    @Override
    void inject(Object instance);

    // Shares module AndroidInjectionModule and the BaseLazyLoadFragment builder type with BaseFragmentComponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseLazyLoadFragment> {
        @Override
        public abstract BaseFragmentV4Component build();


    }
}
