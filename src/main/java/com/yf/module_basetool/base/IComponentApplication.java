package com.yf.module_basetool.base;

import android.app.Application;

/**
 * A component (module) of the app that the application starts by reflection.
 */
public interface IComponentApplication {

    void init(Application application);
}
