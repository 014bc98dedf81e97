/*
 * Static setters for AgentTerminalPresenter's context and httpApi fields, which the factory calls
 * right after construction. They assign without null checks, so a null from a provider is stored
 * as is.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentTerminalPresenter_MembersInjector implements MembersInjector<AgentTerminalPresenter> {
  @Override
  public void injectMembers(AgentTerminalPresenter instance) {
    // members are set through the static inject methods
  }

  public static void injectContext(AgentTerminalPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(AgentTerminalPresenter instance, HttpApi api) {
    instance.httpApi = api;
  }
}
