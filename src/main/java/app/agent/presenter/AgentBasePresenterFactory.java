package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentBasePresenter. get returns a new instance on each call, with httpApi and
 * context taken fresh from the two providers.
 */
public final class AgentBasePresenterFactory implements Provider {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentBasePresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentBasePresenter get() {
    // Both fields stay null until the two injector calls below run.
    AgentBasePresenter instance = new AgentBasePresenter();
    AgentBasePresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentBasePresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentBasePresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentBasePresenterFactory(httpApiProvider, contextProvider);
  }
}
