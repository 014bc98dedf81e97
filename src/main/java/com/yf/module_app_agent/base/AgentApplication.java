package com.yf.module_app_agent.base;

import android.app.Application;

import com.yf.module_basetool.base.IComponentApplication;

import timber.log.Timber;

/**
 * Start of the agent module (home, terminals, channels, income), called by the application.
 */
public class AgentApplication implements IComponentApplication {

    @Override
    public void init(Application application) {
        Timber.i("agent module started in %s", application.getPackageName());
    }
}
