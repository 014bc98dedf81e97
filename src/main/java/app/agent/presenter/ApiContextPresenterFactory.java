package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for TransedTerminalPresenter. Every get() returns a fresh instance whose HttpApi and
 * Context are taken from the providers at that call, via TransedTerminalPresenterMembersInjector.
 */
public final class ApiContextPresenterFactory implements Provider<TransedTerminalPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ApiContextPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransedTerminalPresenter get() {
    TransedTerminalPresenter instance = new TransedTerminalPresenter();
    TransedTerminalPresenterMembersInjector.setHttpApi(instance, httpApiProvider.get());
    TransedTerminalPresenterMembersInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static ApiContextPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new ApiContextPresenterFactory(httpApiProvider, contextProvider);
  }
}
