package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentTerminalPresenter3 with api and context set through BaseMembersInjector.
 */
public final class AgentTerminalPresenterFactory2 implements Provider<AgentTerminalPresenter3> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentTerminalPresenterFactory2(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentTerminalPresenterFactory2 create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentTerminalPresenterFactory2(apiProvider, contextProvider);
  }

  @Override
  public AgentTerminalPresenter3 get() {
    // A fresh presenter per call. The api is set before the context, and both providers are
    // queried each time.
    AgentTerminalPresenter3 agentTerminalPresenter3 = new AgentTerminalPresenter3();
    BaseMembersInjector.injectApi(agentTerminalPresenter3, apiProvider.get());
    BaseMembersInjector.injectContext(agentTerminalPresenter3, contextProvider.get());
    return agentTerminalPresenter3;
  }
}
