package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with the no-arg constructor. It then sets httpApi and context
 * through the injector's static helpers, httpApi first.
 */
public final class ChannelParamsPresenterFactory implements Provider<ChannelParamsPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ChannelParamsPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelParamsPresenter get() {
    ChannelParamsPresenter instance = new ChannelParamsPresenter();
    ChannelParamsPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    ChannelParamsPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static ChannelParamsPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ChannelParamsPresenterFactory(httpApiProvider, contextProvider);
  }
}
