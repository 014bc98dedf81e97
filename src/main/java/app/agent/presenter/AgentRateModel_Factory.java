/*
 * Provider for AgentRateModel. get constructs a model, then writes httpApi and context through
 * AgentRateModel_MembersInjector's static setters, reading both providers each time. create wraps
 * the two providers, and newInstance returns a model without running either setter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentRateModel_Factory implements Provider<AgentRateModel> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentRateModel_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentRateModel get() {
    AgentRateModel instance = new AgentRateModel();
    // httpApi is set before context. A null from either provider is stored as is, since the
    // setters do no checks.
    AgentRateModel_MembersInjector.injectHttpApi(instance, apiProvider.get());
    AgentRateModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentRateModel_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentRateModel_Factory(apiProvider, contextProvider);
  }

  public static AgentRateModel newInstance() {
    return new AgentRateModel();
  }
}
