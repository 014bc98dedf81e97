package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForgetPwdModelMembersInjector implements MembersInjector<BankLogoPresenter> {
  @Override
  public void injectMembers(BankLogoPresenter instance) {
    injectContext(instance, context.get());
    injectApi(instance, api.get());
  }

  private final Provider<Context> context;
  private final Provider<HttpApi> api;

  private ForgetPwdModelMembersInjector (
      Provider<Context> context, 
      Provider<HttpApi> api) {
    this.context = context;
    this.api = api;
  }


  public static void injectContext(BankLogoPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApi(BankLogoPresenter instance, HttpApi api) {
    instance.httpApi = api;
  }
}
