package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter with the no-arg constructor. It then sets httpApi and context
 * through the injector's static helpers, httpApi first.
 */
public final class AgentTerminalPresenterFactory implements Provider<AgentTerminalPresenter2> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentTerminalPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentTerminalPresenter2 get() {
    AgentTerminalPresenter2 instance = new AgentTerminalPresenter2();
    AgentTerminalPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentTerminalPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static AgentTerminalPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentTerminalPresenterFactory(httpApiProvider, contextProvider);
  }
}
