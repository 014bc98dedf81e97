package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentCashPresenterFactory implements Provider<AgentCashPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentCashPresenterFactory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter on each call and asks both providers again each time. The result has no
   * view until takeView is called.
   */
  @Override
  public AgentCashPresenter get() {
    AgentCashPresenter instance = new AgentCashPresenter();
    AgentCashPresenterMembersInjector.injectApi(instance, apiProvider.get());
    AgentCashPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentCashPresenterFactory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentCashPresenterFactory(apiProvider, contextProvider);
  }
}
