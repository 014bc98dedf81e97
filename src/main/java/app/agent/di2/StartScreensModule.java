/*
 * Registers a generated, activity-scoped injector for AgentSplashActivity, found by its exact
 * class when that activity is injected.
 */
package app.agent.di2;

import com.yf.module_app_agent.ui.activity.AgentSplashActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the start screens.
 */
@Module
public abstract class StartScreensModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract AgentSplashActivity agentSplashActivity();
}
