/*
 * Provides AgentTerminalPresenter3 objects. The factory keeps the HttpApi and Context providers,
 * and get constructs a presenter, then passes each provider's value to
 * AgentTerminalPresenter3_MembersInjector, whose injectApi and injectContext set the fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentTerminalPresenter3_Factory implements Provider<AgentTerminalPresenter3> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentTerminalPresenter3_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Does the same as calling the constructor with the same two providers.
   */
  public static AgentTerminalPresenter3_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentTerminalPresenter3_Factory(apiProvider, contextProvider);
  }

  /**
   * Builds a fresh presenter on every call; apiProvider is asked first, then contextProvider.
   */
  @Override
  public AgentTerminalPresenter3 get() {
    AgentTerminalPresenter3 agentTerminalPresenter3 = new AgentTerminalPresenter3();
    AgentTerminalPresenter3_MembersInjector.injectApi(agentTerminalPresenter3, apiProvider.get());
    AgentTerminalPresenter3_MembersInjector.injectContext(agentTerminalPresenter3, contextProvider.get());
    return agentTerminalPresenter3;
  }

  public static AgentTerminalPresenter3 newInstance() {
    return new AgentTerminalPresenter3();
  }
}
