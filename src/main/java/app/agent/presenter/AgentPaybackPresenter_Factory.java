/*
 * Provider for AgentPaybackPresenter. get constructs a presenter with its no-argument constructor,
 * then writes api and context through AgentPaybackPresenter_MembersInjector's static setters
 * before returning it. create only wraps the two providers. newInstance builds a presenter without
 * running either setter, so callers of newInstance must set those fields themselves.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentPaybackPresenter with api and context set through ApiMembersInjector.
 */
public final class AgentPaybackPresenter_Factory implements Provider<AgentPaybackPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPaybackPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentPaybackPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentPaybackPresenter_Factory(apiProvider, contextProvider);
  }

  @Override
  public AgentPaybackPresenter get() {
    // Each call builds a new presenter and reads both providers again, so nothing is cached.
    AgentPaybackPresenter agentPaybackPresenter = new AgentPaybackPresenter();
    // api is set before context. Neither setter checks for null, so a provider returning null
    // leaves that field null.
    AgentPaybackPresenter_MembersInjector.injectApi(agentPaybackPresenter, apiProvider.get());
    AgentPaybackPresenter_MembersInjector.injectContext(agentPaybackPresenter, contextProvider.get());
    return agentPaybackPresenter;
  }

  public static AgentPaybackPresenter newInstance() {
    return new AgentPaybackPresenter();
  }
}
