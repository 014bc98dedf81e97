package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentRecordPresenter with api and context set through AgentRecordPresenterInjector2.
 */
public final class AgentRecordPresenterFactory2 implements Provider<AgentRecordPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentRecordPresenterFactory2(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentRecordPresenterFactory2 create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentRecordPresenterFactory2(apiProvider, contextProvider);
  }

  @Override
  public AgentRecordPresenter get() {
    // Each call makes a new presenter and reads both providers again. No instance is reused.
    AgentRecordPresenter agentRecordPresenter = new AgentRecordPresenter();
    AgentRecordPresenterInjector2.injectApi(agentRecordPresenter, apiProvider.get());
    AgentRecordPresenterInjector2.injectContext(agentRecordPresenter, contextProvider.get());
    return agentRecordPresenter;
  }
}
