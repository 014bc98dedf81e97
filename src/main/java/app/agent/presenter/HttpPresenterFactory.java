package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentDeductPresenter. Each get() builds a new instance and sets its HttpApi and
 * Context through ServiceHolderMembersInjector. No instance is cached.
 */
public final class HttpPresenterFactory implements Provider<AgentDeductPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public HttpPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentDeductPresenter get() {
    AgentDeductPresenter instance = new AgentDeductPresenter();
    ServiceHolderMembersInjector.setHttpApi(instance, httpApiProvider.get());
    ServiceHolderMembersInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static HttpPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new HttpPresenterFactory(httpApiProvider, contextProvider);
  }
}
