/*
 * Application base on DaggerApplication. Dagger injects the fragment dispatcher, and
 * supportFragmentInjector returns it to support fragments that are injected through the
 * application. onCreate initializes AppUtil after Dagger's own setup in super.onCreate.
 */
package com.yf.module_basetool.base;

import android.support.v4.app.Fragment;

import com.yf.module_basetool.utils.AppUtil;

import dagger.android.DaggerApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * application基类
 */

public abstract class BaseApplication extends DaggerApplication implements HasSupportFragmentInjector {
    public static final String TAG = "JFLog";

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentSupportInjector;
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.init(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentSupportInjector;
    }
}
