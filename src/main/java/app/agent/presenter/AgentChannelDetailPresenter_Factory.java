/*
 * Builds AgentChannelDetailPresenter objects for the injection graph. The two providers are stored
 * at construction. Each get() makes a new presenter with the no-argument constructor and writes
 * httpApi, then context, from one value of each provider through
 * AgentChannelDetailPresenter_MembersInjector's static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentChannelDetailPresenter_Factory
    implements Provider<AgentChannelDetailPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentChannelDetailPresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentChannelDetailPresenter get() {
    AgentChannelDetailPresenter instance = new AgentChannelDetailPresenter();
    AgentChannelDetailPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentChannelDetailPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it takes the providers in the same order, API client first.
   */
  public static AgentChannelDetailPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentChannelDetailPresenter_Factory(httpApiProvider, contextProvider);
  }

  public static AgentChannelDetailPresenter newInstance() {
    return new AgentChannelDetailPresenter();
  }
}
