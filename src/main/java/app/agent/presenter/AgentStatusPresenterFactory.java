package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for ApiBasePresenter. Every get call builds a new instance and pulls a fresh value from
 * both providers, so no presenter is shared between callers.
 */
public final class AgentStatusPresenterFactory implements Provider {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentStatusPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiBasePresenter get() {
    ApiBasePresenter instance = new ApiBasePresenter();
    AgentStatusPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentStatusPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentStatusPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentStatusPresenterFactory(httpApiProvider, contextProvider);
  }
}
