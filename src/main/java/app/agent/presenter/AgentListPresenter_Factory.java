/*
 * Builds AgentListPresenter objects from an API client provider and a context provider. get()
 * makes a new presenter on every call and writes api, then context, through
 * AgentListPresenter_MembersInjector's static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentListPresenter_Factory implements Provider<AgentListPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentListPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here and are first read in get().
   */
  public static AgentListPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentListPresenter_Factory(apiProvider, contextProvider);
  }

  @Override
  public AgentListPresenter get() {
    AgentListPresenter agentListPresenter = new AgentListPresenter();
    AgentListPresenter_MembersInjector.injectApi(agentListPresenter, apiProvider.get());
    AgentListPresenter_MembersInjector.injectContext(agentListPresenter, contextProvider.get());
    return agentListPresenter;
  }

  /**
   * Returns a presenter with neither api nor context written by this factory.
   */
  public static AgentListPresenter newInstance() {
    return new AgentListPresenter();
  }
}
