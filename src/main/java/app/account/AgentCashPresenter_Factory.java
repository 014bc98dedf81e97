/*
 * Builds AgentCashPresenter objects for the injection graph from an API client provider and a
 * context provider. get() constructs the presenter and passes one value from each provider to
 * AgentCashPresenter_MembersInjector's static setters, api first and then context.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentCashPresenter_Factory implements Provider<AgentCashPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentCashPresenter_Factory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentCashPresenter get() {
    AgentCashPresenter instance = new AgentCashPresenter();
    AgentCashPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    AgentCashPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentCashPresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentCashPresenter_Factory(apiProvider, contextProvider);
  }

  /**
   * Returns the presenter without api or context set by this factory; only get() fills them.
   */
  public static AgentCashPresenter newInstance() {
    return new AgentCashPresenter();
  }
}
