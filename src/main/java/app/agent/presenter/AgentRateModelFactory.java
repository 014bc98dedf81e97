package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentRateModelFactory implements Provider<AgentRateModel> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentRateModelFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentRateModel get() {
    AgentRateModel instance = new AgentRateModel();
    PaymentAnnalPresenterInjector.injectApi(instance, apiProvider.get());
    PaymentAnnalPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentRateModelFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentRateModelFactory(apiProvider, contextProvider);
  }
}
