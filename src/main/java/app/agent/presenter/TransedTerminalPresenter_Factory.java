/*
 * Builds TransedTerminalPresenter objects for injection. get() constructs the presenter empty,
 * then writes the api and context fields through the members injector's static setters, api first.
 * create() and the constructor only store the two providers. newInstance() calls no setter, so the
 * caller must fill the fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for TransedTerminalPresenter. Every get() returns a fresh instance whose HttpApi and
 * Context are taken from the providers at that call, via TransedTerminalPresenterMembersInjector.
 */
public final class TransedTerminalPresenter_Factory implements Provider<TransedTerminalPresenter> {
  /**
   * Read anew on each get(), so the provider's own scoping decides whether presenters share one
   * HttpApi.
   */
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public TransedTerminalPresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransedTerminalPresenter get() {
    TransedTerminalPresenter instance = new TransedTerminalPresenter();
    // The injector's injectMembers is empty, so these static calls are what fills the fields here.
    TransedTerminalPresenter_MembersInjector.injectApi(instance, httpApiProvider.get());
    TransedTerminalPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TransedTerminalPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new TransedTerminalPresenter_Factory(httpApiProvider, contextProvider);
  }

  public static TransedTerminalPresenter newInstance() {
    return new TransedTerminalPresenter();
  }
}
