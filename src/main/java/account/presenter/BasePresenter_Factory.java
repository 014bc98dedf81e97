package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BasePresenter_Factory implements Provider<BasePresenter2> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public BasePresenter_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasePresenter2 get() {
    BasePresenter2 instance = new BasePresenter2();
    ApiContextMembersInjector.injectApi(instance, apiProvider.get());
    ApiContextMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static BasePresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new BasePresenter_Factory(apiProvider, contextProvider);
  }
}
