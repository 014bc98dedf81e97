/*
 * Builds AgentBasePresenter objects from an API client provider and a context provider. get()
 * creates the presenter, then writes httpApi and context through
 * AgentBasePresenter_MembersInjector's static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentBasePresenter_Factory implements Provider<AgentBasePresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * Holds the providers, not their values, so each get() obtains whatever the providers return at
   * that call.
   */
  public AgentBasePresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentBasePresenter get() {
    AgentBasePresenter instance = new AgentBasePresenter();
    AgentBasePresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentBasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentBasePresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentBasePresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Neither field is set here.
   */
  public static AgentBasePresenter newInstance() {
    return new AgentBasePresenter();
  }
}
