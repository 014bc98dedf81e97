package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for LoanPresenter. Every get call builds a new instance and pulls a fresh value from
 * both providers, so no presenter is shared between callers.
 */
public final class AgentRecordPresenterFactory implements Provider {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentRecordPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoanPresenter get() {
    LoanPresenter instance = new LoanPresenter();
    AgentRecordPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentRecordPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentRecordPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentRecordPresenterFactory(httpApiProvider, contextProvider);
  }
}
