/*
 * Builds ViewOnlyPresenter objects. get calls the no-argument constructor, then passes the current
 * HttpApi and Context from the providers to ViewOnlyPresenter_MembersInjector's static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ViewOnlyPresenter_Factory implements Provider<ViewOnlyPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ViewOnlyPresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the HttpApi provider first and the Context provider second; every call produces a new
   * presenter.
   */
  @Override
  public ViewOnlyPresenter get() {
    ViewOnlyPresenter instance = new ViewOnlyPresenter();
    ViewOnlyPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    ViewOnlyPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ViewOnlyPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ViewOnlyPresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * The providers are not consulted, so both fields keep whatever the constructor gives them.
   */
  public static ViewOnlyPresenter newInstance() {
    return new ViewOnlyPresenter();
  }
}
