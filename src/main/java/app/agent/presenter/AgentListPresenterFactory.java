package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentListPresenter with api and context set through AgentListPresenterInjector.
 */
public final class AgentListPresenterFactory implements Provider<AgentListPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentListPresenterFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentListPresenterFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentListPresenterFactory(apiProvider, contextProvider);
  }

  @Override
  public AgentListPresenter get() {
    // A fresh presenter per call. Both providers are queried each time, so sharing depends on
    // them.
    AgentListPresenter agentListPresenter = new AgentListPresenter();
    AgentListPresenterInjector.injectApi(agentListPresenter, apiProvider.get());
    AgentListPresenterInjector.injectContext(agentListPresenter, contextProvider.get());
    return agentListPresenter;
  }
}
