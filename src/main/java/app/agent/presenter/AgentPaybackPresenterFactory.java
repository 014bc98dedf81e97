package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentPaybackPresenter with api and context set through ApiMembersInjector.
 */
public final class AgentPaybackPresenterFactory implements Provider<AgentPaybackPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPaybackPresenterFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentPaybackPresenterFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentPaybackPresenterFactory(apiProvider, contextProvider);
  }

  @Override
  public AgentPaybackPresenter get() {
    // Each call builds a new presenter and reads both providers again, so nothing is cached.
    AgentPaybackPresenter agentPaybackPresenter = new AgentPaybackPresenter();
    ApiMembersInjector.injectApi(agentPaybackPresenter, apiProvider.get());
    ApiMembersInjector.injectContext(agentPaybackPresenter, contextProvider.get());
    return agentPaybackPresenter;
  }
}
