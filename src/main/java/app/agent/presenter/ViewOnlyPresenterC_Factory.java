/*
 * Creates ViewOnlyPresenterC objects. get constructs one, then sets its httpApi and context from
 * the stored providers through ViewOnlyPresenterC_MembersInjector's static methods, without using
 * an injector instance.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ViewOnlyPresenterC_Factory implements Provider<ViewOnlyPresenterC> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ViewOnlyPresenterC_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried on each call, HttpApi first, and every call returns a new presenter.
   */
  @Override
  public ViewOnlyPresenterC get() {
    ViewOnlyPresenterC instance = new ViewOnlyPresenterC();
    ViewOnlyPresenterC_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    ViewOnlyPresenterC_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ViewOnlyPresenterC_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ViewOnlyPresenterC_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Returns a presenter with neither field set here.
   */
  public static ViewOnlyPresenterC newInstance() {
    return new ViewOnlyPresenterC();
  }
}
