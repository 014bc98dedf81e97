/*
 * Builds AgentInfoPresenter objects from an API client provider and a context provider. get()
 * makes a new presenter and writes api, then context, through AgentInfoPresenter_MembersInjector's
 * static setters, keeping no reference to the presenter afterwards.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentInfoPresenter_Factory implements Provider<AgentInfoPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentInfoPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentInfoPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentInfoPresenter_Factory(apiProvider, contextProvider);
  }

  @Override
  public AgentInfoPresenter get() {
    AgentInfoPresenter agentInfoPresenter = new AgentInfoPresenter();
    AgentInfoPresenter_MembersInjector.injectApi(agentInfoPresenter, apiProvider.get());
    AgentInfoPresenter_MembersInjector.injectContext(agentInfoPresenter, contextProvider.get());
    return agentInfoPresenter;
  }

  /**
   * Bare presenter with api and context not written by this factory; use get() for a filled one.
   */
  public static AgentInfoPresenter newInstance() {
    return new AgentInfoPresenter();
  }
}
