/*
 * Builds a ChangePwdPresenter for Dagger. get() calls the no-argument constructor and then fills
 * api and context through ChangePwdPresenter_MembersInjector, calling each provider once per
 * get(). The view is not set here, so callers attach it with takeView.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Provider<ChangePwdPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ChangePwdPresenter_Factory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    ChangePwdPresenter instance = new ChangePwdPresenter();
    ChangePwdPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    ChangePwdPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ChangePwdPresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new ChangePwdPresenter_Factory(apiProvider, contextProvider);
  }
}
