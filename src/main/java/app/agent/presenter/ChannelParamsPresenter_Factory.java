/*
 * Supplies ChannelParamsPresenter objects for injection. get builds one with its no-argument
 * constructor, then fills its HttpApi and Context fields from the stored providers through
 * ChannelParamsPresenter_MembersInjector's static methods.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ChannelParamsPresenter_Factory implements Provider<ChannelParamsPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ChannelParamsPresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are read on each call, HttpApi first and Context second, and the result is never
   * reused between calls.
   */
  @Override
  public ChannelParamsPresenter get() {
    ChannelParamsPresenter instance = new ChannelParamsPresenter();
    ChannelParamsPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    ChannelParamsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ChannelParamsPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ChannelParamsPresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Neither provider is used here, so neither field is set by this method.
   */
  public static ChannelParamsPresenter newInstance() {
    return new ChannelParamsPresenter();
  }
}
