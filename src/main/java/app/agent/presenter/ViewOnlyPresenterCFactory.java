package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with the no-arg constructor. It then sets httpApi and context
 * through the injector's static helpers, httpApi first.
 */
public final class ViewOnlyPresenterCFactory implements Provider<ViewOnlyPresenterC> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ViewOnlyPresenterCFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewOnlyPresenterC get() {
    ViewOnlyPresenterC instance = new ViewOnlyPresenterC();
    ViewOnlyPresenterCInjector.injectHttpApi(instance, httpApiProvider.get());
    ViewOnlyPresenterCInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static ViewOnlyPresenterCFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ViewOnlyPresenterCFactory(httpApiProvider, contextProvider);
  }
}
