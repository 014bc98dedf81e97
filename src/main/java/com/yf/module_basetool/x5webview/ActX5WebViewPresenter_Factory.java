/*
 * Supplies ActX5WebViewPresenter instances to the injection framework. Each get() creates a new
 * presenter with the no-argument constructor, then sets its context and mApi fields from fresh
 * provider lookups, in that order.
 */
package com.yf.module_basetool.x5webview;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class ActX5WebViewPresenter_Factory implements Provider<ActX5WebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpApi> mApiProvider;

  public ActX5WebViewPresenter_Factory(Provider<Context> contextProvider, Provider<HttpApi> mApiProvider) {
    this.contextProvider = contextProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ActX5WebViewPresenter get() {
    // Fields are set after construction because the presenter receives them through field
    // injection, not constructor arguments.
    ActX5WebViewPresenter instance = newActX5WebViewPresenter();
    ActX5WebViewPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ActX5WebViewPresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ActX5WebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<HttpApi> mApiProvider) {
    return new ActX5WebViewPresenter_Factory(contextProvider, mApiProvider);
  }

  public static ActX5WebViewPresenter newActX5WebViewPresenter() {
    return new ActX5WebViewPresenter();
  }
}
