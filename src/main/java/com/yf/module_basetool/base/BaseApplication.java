package com.yf.module_basetool.base;

import android.support.v4.app.Fragment;

import com.yf.module_basetool.utils.AppUtil;

import dagger.android.DaggerApplication;

import f4.e_2;

import g4.c_2;

import javax.inject.Inject;

/**
 * application基类
 */

public abstract class BaseApplication extends DaggerApplication implements c_2 {
    public static final String TAG = "JFLog";

    /**
     * Filled by field injection and returned as-is by supportFragmentInjector.
     */
    @Inject
    public e_2<Fragment> fragmentSupportInjector;
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so DaggerApplication has already done its injection.
        AppUtil.init(this);
    }

    @Override
    public f4.c_2<Fragment> supportFragmentInjector() {
        return fragmentSupportInjector;
    }
}
