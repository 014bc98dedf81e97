package com.yf.module_basetool.data.source.local;

/**
 * What the app knows about its own installed build.
 */
public interface AppDataSource {

    int getCurrentVersionCode();
}
