package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies AgentPolicyCheckPresenter with api and context set through
 * AgentPolicyCheckPresenterInjector.
 */
public final class AgentPolicyCheckPresenterFactory implements Provider<AgentPolicyCheckPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPolicyCheckPresenterFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentPolicyCheckPresenterFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentPolicyCheckPresenterFactory(apiProvider, contextProvider);
  }

  @Override
  public AgentPolicyCheckPresenter get() {
    // A new instance on every call, with api set before context and both providers read again.
    AgentPolicyCheckPresenter agentPolicyCheckPresenter = new AgentPolicyCheckPresenter();
    AgentPolicyCheckPresenterInjector.injectApi(agentPolicyCheckPresenter, apiProvider.get());
    AgentPolicyCheckPresenterInjector.injectContext(agentPolicyCheckPresenter, contextProvider.get());
    return agentPolicyCheckPresenter;
  }
}
