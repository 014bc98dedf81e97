/*
 * Makes LoanPresenter objects. get constructs one, then
 * LoanPresenter_MembersInjector.injectHttpApi and injectContext store the current values of the
 * two providers in it.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class LoanPresenter_Factory implements Provider<LoanPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public LoanPresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new presenter on each call; a provider that throws stops the build before any
   * presenter is returned.
   */
  @Override
  public LoanPresenter get() {
    LoanPresenter instance = new LoanPresenter();
    LoanPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    LoanPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LoanPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new LoanPresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Gives a presenter without the provider values.
   */
  public static LoanPresenter newInstance() {
    return new LoanPresenter();
  }
}
