/*
 * Provider for AgentPolicyCheckPresenter, built from an HttpApi provider and a Context provider.
 * Each get makes a new presenter and then fills api and context through
 * AgentPolicyCheckPresenter_MembersInjector's static setters. create is a static form of the
 * constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentPolicyCheckPresenter with api and context set through
 * AgentPolicyCheckPresenterInjector.
 */
public final class AgentPolicyCheckPresenter_Factory implements Provider<AgentPolicyCheckPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPolicyCheckPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentPolicyCheckPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentPolicyCheckPresenter_Factory(apiProvider, contextProvider);
  }

  @Override
  public AgentPolicyCheckPresenter get() {
    // A new instance on every call, with api set before context and both providers read again.
    AgentPolicyCheckPresenter agentPolicyCheckPresenter = new AgentPolicyCheckPresenter();
    // Provider values are fetched here, at each get, not when the factory is created.
    AgentPolicyCheckPresenter_MembersInjector.injectApi(agentPolicyCheckPresenter, apiProvider.get());
    AgentPolicyCheckPresenter_MembersInjector.injectContext(agentPolicyCheckPresenter, contextProvider.get());
    return agentPolicyCheckPresenter;
  }

  /**
   * Returns a presenter with no setter applied, so api and context keep whatever the presenter's
   * own constructor gives them.
   */
  public static AgentPolicyCheckPresenter newInstance() {
    return new AgentPolicyCheckPresenter();
  }
}
