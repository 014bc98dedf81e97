package com.yf.module_basetool.daggerbase;

import com.yf.module_basetool.base.BaseLazyLoadFragment;

import dagger.Subcomponent;

import f4.b_2;
import f4.c_2;

@Subcomponent(modules = {b_2.class})
public interface BaseFragmentV4Component extends c_2 {

    @Override
    void inject(Object instance);

    // Shares module b_2 and the BaseLazyLoadFragment builder type with BaseFragmentComponent.
    @Subcomponent.Builder
    abstract class Builder extends c_2.a_2<BaseLazyLoadFragment> {

    }
}
