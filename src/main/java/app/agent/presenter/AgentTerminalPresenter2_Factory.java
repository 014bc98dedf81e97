/*
 * Supplies AgentTerminalPresenter2 objects. create wraps the HttpApi and Context providers, and
 * get builds a presenter, then sets its HttpApi and its Context through
 * AgentTerminalPresenter2_MembersInjector's static methods.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentTerminalPresenter2_Factory implements Provider<AgentTerminalPresenter2> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentTerminalPresenter2_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches from the HttpApi provider before the Context provider; if either throws, no presenter
   * is returned. Every call yields a new object.
   */
  @Override
  public AgentTerminalPresenter2 get() {
    AgentTerminalPresenter2 instance = new AgentTerminalPresenter2();
    AgentTerminalPresenter2_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentTerminalPresenter2_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentTerminalPresenter2_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentTerminalPresenter2_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Skips both providers, so the returned presenter's fields are left as its constructor sets
   * them.
   */
  public static AgentTerminalPresenter2 newInstance() {
    return new AgentTerminalPresenter2();
  }
}
