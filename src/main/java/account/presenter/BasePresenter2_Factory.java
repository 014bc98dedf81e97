/*
 * Builds BasePresenter2 with its no-argument constructor, then fills api and context through
 * BasePresenter2_MembersInjector's static helpers, using values taken from the two providers.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BasePresenter2_Factory implements Provider<BasePresenter2> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public BasePresenter2_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasePresenter2 get() {
    // Nothing is cached: each get() returns a new instance and calls both providers again.
    BasePresenter2 instance = new BasePresenter2();
    BasePresenter2_MembersInjector.injectApi(instance, apiProvider.get());
    BasePresenter2_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * create only wraps the constructor, for code that already holds the providers.
   */
  public static BasePresenter2_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new BasePresenter2_Factory(apiProvider, contextProvider);
  }
}
