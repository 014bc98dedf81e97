/*
 * Static setters that write AgentTerminalPresenter3's api and context fields directly; the factory
 * calls both right after construction.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets AgentTerminalPresenter3's api and context directly, which AgentTerminalPresenterFactory2
 * relies on.
 */
public final class AgentTerminalPresenter3_MembersInjector implements MembersInjector<AgentTerminalPresenter3> {
  /**
   * Empty, so injecting through this method leaves api and context as they were, and only the
   * static setters fill them.
   */
  @Override
  public void injectMembers(AgentTerminalPresenter3 instance) {
  }

  public static void injectContext(AgentTerminalPresenter3 agentTerminalPresenter3,
      Context context) {
    agentTerminalPresenter3.context = context;
  }

  public static void injectApi(AgentTerminalPresenter3 agentTerminalPresenter3,
      HttpApi httpApi) {
    agentTerminalPresenter3.api = httpApi;
  }
}
