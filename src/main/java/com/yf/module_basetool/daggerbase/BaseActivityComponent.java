package com.yf.module_basetool.daggerbase;

import com.yf.module_basetool.base.BaseActivity;

import dagger.Subcomponent;

import f4.b_2;
import f4.c_2;

@Subcomponent(modules = {b_2.class})
public interface BaseActivityComponent extends c_2 {

    @Override
    void inject(Object instance);

    // Builder is typed to BaseActivity, though inject itself accepts any Object.
    @Subcomponent.Builder
    abstract class Builder extends c_2.a_2<BaseActivity> {

    }
}
