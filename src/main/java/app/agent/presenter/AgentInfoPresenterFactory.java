package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentInfoPresenter with api and context set through AgentInfoPresenterInjector.
 */
public final class AgentInfoPresenterFactory implements Provider<AgentInfoPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentInfoPresenterFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentInfoPresenterFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentInfoPresenterFactory(apiProvider, contextProvider);
  }

  @Override
  public AgentInfoPresenter get() {
    // Fresh instance per call. Both providers are queried every time, so their own scoping decides
    // any sharing.
    AgentInfoPresenter agentInfoPresenter = new AgentInfoPresenter();
    AgentInfoPresenterInjector.injectApi(agentInfoPresenter, apiProvider.get());
    AgentInfoPresenterInjector.injectContext(agentInfoPresenter, contextProvider.get());
    return agentInfoPresenter;
  }
}
