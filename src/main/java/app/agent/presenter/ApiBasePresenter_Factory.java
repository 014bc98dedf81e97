/*
 * Creates ApiBasePresenter objects. get calls the no-argument constructor, then hands the values
 * of the HttpApi and Context providers to ApiBasePresenter_MembersInjector.injectApi and
 * injectContext, in that order.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ApiBasePresenter_Factory implements Provider<ApiBasePresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ApiBasePresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter comes back on each call, and both providers are queried each time.
   */
  @Override
  public ApiBasePresenter get() {
    ApiBasePresenter instance = new ApiBasePresenter();
    ApiBasePresenter_MembersInjector.injectApi(instance, httpApiProvider.get());
    ApiBasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ApiBasePresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ApiBasePresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Returns a presenter whose api and context fields this class does not set.
   */
  public static ApiBasePresenter newInstance() {
    return new ApiBasePresenter();
  }
}
