/*
 * Fills the injectable fields of an existing ActX5WebViewPresenter. injectMembers takes a Context
 * and an HttpApi from its providers and passes them to the static injectContext and injectMApi,
 * which simply assign the public fields and are also called by the factory. No value is checked
 * for null.
 */
package com.yf.module_basetool.x5webview;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActX5WebViewPresenter_MembersInjector implements MembersInjector<ActX5WebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpApi> mApiProvider;

  public ActX5WebViewPresenter_MembersInjector(Provider<Context> contextProvider, Provider<HttpApi> mApiProvider) {
    this.contextProvider = contextProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ActX5WebViewPresenter> create(Provider<Context> contextProvider,
      Provider<HttpApi> mApiProvider) {
    return new ActX5WebViewPresenter_MembersInjector(contextProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ActX5WebViewPresenter instance) {
    // Each call asks the providers again, so providers that create new objects give new ones on
    // every injection.
    injectContext(instance, contextProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectContext(ActX5WebViewPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectMApi(ActX5WebViewPresenter instance, HttpApi mApi) {
    instance.mApi = mApi;
  }
}
