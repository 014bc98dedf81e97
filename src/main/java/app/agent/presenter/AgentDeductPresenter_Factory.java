/*
 * Provider that builds AgentDeductPresenter objects with the no-argument constructor, then writes
 * their api and context fields through the static setters of AgentDeductPresenter_MembersInjector.
 * create wraps two providers, get queries both on every call, and newInstance returns a bare
 * presenter with neither setter run.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentDeductPresenter. Each get() builds a new instance and sets its HttpApi and
 * Context through ServiceHolderMembersInjector. No instance is cached.
 */
public final class AgentDeductPresenter_Factory implements Provider<AgentDeductPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentDeductPresenter_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentDeductPresenter get() {
    AgentDeductPresenter instance = new AgentDeductPresenter();
    // The HttpApi provider is read before the Context provider. Both are asked again on each call,
    // so any sharing comes from how those providers are scoped.
    AgentDeductPresenter_MembersInjector.injectApi(instance, httpApiProvider.get());
    AgentDeductPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentDeductPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentDeductPresenter_Factory(httpApiProvider, contextProvider);
  }

  public static AgentDeductPresenter newInstance() {
    return new AgentDeductPresenter();
  }
}
