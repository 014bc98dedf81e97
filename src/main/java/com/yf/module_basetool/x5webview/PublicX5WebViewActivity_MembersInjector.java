/*
 * Sets the public action field of PublicX5WebViewActivity from a Provider, calling get on it once
 * for each injectMembers call. create wraps a provider in a new injector, and the static
 * injectAction assigns a given value directly.
 */
package com.yf.module_basetool.x5webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicX5WebViewActivity_MembersInjector implements MembersInjector<PublicX5WebViewActivity> {
  private final Provider<ActX5WebViewContract.Action> actionProvider;

  public PublicX5WebViewActivity_MembersInjector(Provider<ActX5WebViewContract.Action> actionProvider) {
    this.actionProvider = actionProvider;
  }

  public static MembersInjector<PublicX5WebViewActivity> create(
      Provider<ActX5WebViewContract.Action> actionProvider) {
    return new PublicX5WebViewActivity_MembersInjector(actionProvider);
  }

  @Override
  public void injectMembers(PublicX5WebViewActivity instance) {
    injectAction(instance, actionProvider.get());
  }

  /**
   * Plain field assignment, so the field must stay non-private for this to compile.
   */
  public static void injectAction(PublicX5WebViewActivity instance,
      ActX5WebViewContract.Action action) {
    instance.action = action;
  }
}
