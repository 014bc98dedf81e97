/*
 * Writes the injected context and api fields of an existing ForgetPwdPresenter. injectMembers goes
 * through the static setters, context first and then api. ForgetPwdPresenter_Factory calls the
 * same setters directly with values it has already taken from its providers.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForgetPwdPresenter_MembersInjector
    implements MembersInjector<ForgetPwdPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpApi> apiProvider;

  public ForgetPwdPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<HttpApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(ForgetPwdPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectContext(ForgetPwdPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApi(ForgetPwdPresenter instance, HttpApi api) {
    instance.api = api;
  }
}
