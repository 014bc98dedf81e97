/*
 * Provider for AgentRecordPresenter that constructs a presenter and then writes api and context
 * through AgentRecordPresenter_MembersInjector's static setters. The two providers are fixed at
 * construction, and create is a static form of the constructor. newInstance gives a presenter
 * without either setter applied.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentRecordPresenter with api and context set through AgentRecordPresenterInjector2.
 */
public final class AgentRecordPresenter_Factory implements Provider<AgentRecordPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentRecordPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentRecordPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentRecordPresenter_Factory(apiProvider, contextProvider);
  }

  @Override
  public AgentRecordPresenter get() {
    // Each call makes a new presenter and reads both providers again. No instance is reused.
    AgentRecordPresenter agentRecordPresenter = new AgentRecordPresenter();
    // Setters run after construction, api first, so the presenter's constructor cannot use either
    // field.
    AgentRecordPresenter_MembersInjector.injectApi(agentRecordPresenter, apiProvider.get());
    AgentRecordPresenter_MembersInjector.injectContext(agentRecordPresenter, contextProvider.get());
    return agentRecordPresenter;
  }

  public static AgentRecordPresenter newInstance() {
    return new AgentRecordPresenter();
  }
}
