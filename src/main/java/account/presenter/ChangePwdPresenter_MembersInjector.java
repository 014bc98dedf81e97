/*
 * Writes the injected context and api fields of an existing ChangePwdPresenter. injectMembers
 * takes one value from each provider, context first. The static injectContext and injectApi set a
 * single field from a value the caller already has, and ChangePwdPresenter_Factory uses them.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangePwdPresenter_MembersInjector
    implements MembersInjector<ChangePwdPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpApi> apiProvider;

  public ChangePwdPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<HttpApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(ChangePwdPresenter instance) {
    instance.context = contextProvider.get();
    instance.api = apiProvider.get();
  }

  public static void injectContext(ChangePwdPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApi(ChangePwdPresenter instance, HttpApi api) {
    instance.api = api;
  }
}
