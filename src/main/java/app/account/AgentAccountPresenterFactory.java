package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentAccountPresenterFactory implements Provider<AgentAccountPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentAccountPresenterFactory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter on each call and asks both providers again each time. The result has no
   * view until takeView is called.
   */
  @Override
  public AgentAccountPresenter get() {
    AgentAccountPresenter instance = new AgentAccountPresenter();
    AgentAccountPresenterMembersInjector.injectApi(instance, apiProvider.get());
    AgentAccountPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentAccountPresenterFactory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentAccountPresenterFactory(apiProvider, contextProvider);
  }
}
