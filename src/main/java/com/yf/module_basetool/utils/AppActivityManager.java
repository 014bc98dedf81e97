/*
 * Keeps one process-wide list of live activities so that finishAllActivity can close every tracked
 * screen at once. The list is filled and emptied by lifecycle callbacks that register installs on
 * the Application. register must be called before the list tracks anything automatically.
 * addActivity and removeActivity can also be called directly.
 */
package com.yf.module_basetool.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, so that a screen can close all the others (log out, password
 * change).
 */
public class AppActivityManager {

    private static final AppActivityManager INSTANCE = new AppActivityManager();

    /**
     * Entries are kept in creation order. The contains check in addActivity keeps each activity in
     * the list at most once.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Tracks the app's activities from their creation to their destruction.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates over a copy, so a removeActivity call made while the loop runs cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // After clearing, activities that are still finishing are no longer tracked, so their
        // later destroy callbacks remove nothing.
        activities.clear();
    }
}
