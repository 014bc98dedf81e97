/*
 * Adds Dagger injection to the BaseAbstractActivity lifecycle. The injected presenter is attached
 * before the base onCreate runs its setup, detached on pause and attached again on resume. The
 * injected fragment dispatcher is handed out so this activity's fragments can be injected too.
 */
package com.yf.module_basetool.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 带有DaggerAndroid的BaseActivity
 * 必须使用dagger并且在activity里实现HasSupportFragmentInjector才能保证fragment里Inject成功
 */

public abstract class AbstractActivity<T extends BasePresenter> extends BaseAbstractActivity implements HasSupportFragmentInjector {

    @Inject
    @SuppressWarnings("all")
    public T action;
    @Inject
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first because action stays null until Dagger fills it, and the next
        // line uses it.
        AndroidInjection.inject(this);
        action.takeView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        action.dropView();
    }

    @Override
    public void onResume() {
        super.onResume();
        action.takeView(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
