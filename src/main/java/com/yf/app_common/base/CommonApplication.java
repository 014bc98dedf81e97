package com.yf.app_common.base;

import android.app.Application;

import com.yf.module_basetool.base.IComponentApplication;

import timber.log.Timber;

/**
 * Start of the common module (login, account, messages, cards), called by the application.
 */
public class CommonApplication implements IComponentApplication {

    @Override
    public void init(Application application) {
        Timber.i("common module started in %s", application.getPackageName());
    }
}
