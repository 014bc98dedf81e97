package app.agent.di2;

import com.yf.lpos.agent.base.AgentClientApplication;

import dagger.android.AndroidInjector;

/**
 * What the application gets from its component: the injector of AgentClientApplication.
 */
public interface AgentComponent extends AndroidInjector<AgentClientApplication> {
}
