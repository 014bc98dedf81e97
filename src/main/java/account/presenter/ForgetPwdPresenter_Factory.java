/*
 * Builds a ForgetPwdPresenter for Dagger. get() calls the no-argument constructor and then sets
 * api and context through ForgetPwdPresenter_MembersInjector, calling each provider once per
 * get(). The view is left unset, so callers attach it with takeView.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Provider<ForgetPwdPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ForgetPwdPresenter_Factory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    ForgetPwdPresenter instance = new ForgetPwdPresenter();
    ForgetPwdPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    ForgetPwdPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ForgetPwdPresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new ForgetPwdPresenter_Factory(apiProvider, contextProvider);
  }
}
