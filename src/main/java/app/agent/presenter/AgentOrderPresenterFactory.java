package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Supplies VerificationPresenter instances, filling httpApi and context through
 * AgentOrderPresenterInjector.
 */
public final class AgentOrderPresenterFactory implements Provider<VerificationPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentOrderPresenterFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentOrderPresenterFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentOrderPresenterFactory(apiProvider, contextProvider);
  }

  @Override
  public VerificationPresenter get() {
    // A new presenter per call. The api is set before the context, and both providers are read
    // each time.
    VerificationPresenter verificationPresenter = new VerificationPresenter();
    AgentOrderPresenterInjector.injectApi(verificationPresenter, apiProvider.get());
    AgentOrderPresenterInjector.injectContext(verificationPresenter, contextProvider.get());
    return verificationPresenter;
  }
}
