/*
 * Supplies AgentTerminalPresenter instances. Each get() builds one with the no-arg constructor,
 * then writes httpApi and context through the members injector's static setters, reading each
 * provider once per call. The constructor and create only store the two providers, and newInstance
 * returns a presenter without any injection.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentTerminalPresenter_Factory implements Provider<AgentTerminalPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentTerminalPresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentTerminalPresenter get() {
    // A new object on each call, so no instance is shared between callers.
    AgentTerminalPresenter instance = new AgentTerminalPresenter();
    // The fields go through RecordMembersInjector's static methods, because its injectMembers
    // changes nothing.
    AgentTerminalPresenter_MembersInjector.injectHttpApi(instance, apiProvider.get());
    AgentTerminalPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentTerminalPresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentTerminalPresenter_Factory(apiProvider, contextProvider);
  }

  // Leaves httpApi and context unset, unlike get().
  public static AgentTerminalPresenter newInstance() {
    return new AgentTerminalPresenter();
  }
}
