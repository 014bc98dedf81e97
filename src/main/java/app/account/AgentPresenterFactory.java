package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentPresenterFactory implements Provider<AgentPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentPresenter get() {
    AgentPresenter instance = new AgentPresenter();
    AgentPresenterMembersInjector.injectApi(instance, apiProvider.get());
    AgentPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentPresenterFactory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentPresenterFactory(apiProvider, contextProvider);
  }
}
