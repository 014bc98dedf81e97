/*
 * Sets AgentTerminalPresenter2's httpApi and context fields in two ways: through an injector
 * instance built from two providers, or through static setters that take ready values.
 * AgentTerminalPresenter2_Factory uses the static setters, httpApi first.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * injectMembers reads both providers on every call. The static helpers let the factory set the
 * same fields without an injector instance.
 */
public final class AgentTerminalPresenter2_MembersInjector implements MembersInjector<AgentTerminalPresenter2> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentTerminalPresenter2_MembersInjector(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AgentTerminalPresenter2 instance) {
    // Both providers are queried on every injectMembers call, so injecting the same presenter
    // twice can replace its fields with new values.
    instance.httpApi = httpApiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectHttpApi(AgentTerminalPresenter2 instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentTerminalPresenter2 instance, Context context) {
    instance.context = context;
  }
}
