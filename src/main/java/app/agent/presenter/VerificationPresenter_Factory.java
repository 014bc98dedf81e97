/*
 * Supplies VerificationPresenter objects. The factory keeps an HttpApi provider and a Context
 * provider, and get builds a presenter and hands their values to
 * VerificationPresenter_MembersInjector's injectHttpApi and injectContext.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Provider<VerificationPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public VerificationPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new factory wrapping the two providers.
   */
  public static VerificationPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new VerificationPresenter_Factory(apiProvider, contextProvider);
  }

  /**
   * Reads apiProvider before contextProvider on every call; each call returns a different
   * presenter.
   */
  @Override
  public VerificationPresenter get() {
    VerificationPresenter verificationPresenter = new VerificationPresenter();
    VerificationPresenter_MembersInjector.injectHttpApi(verificationPresenter, apiProvider.get());
    VerificationPresenter_MembersInjector.injectContext(verificationPresenter, contextProvider.get());
    return verificationPresenter;
  }

  /**
   * No provider values are set on this presenter.
   */
  public static VerificationPresenter newInstance() {
    return new VerificationPresenter();
  }
}
