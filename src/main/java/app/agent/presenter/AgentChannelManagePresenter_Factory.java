/*
 * Builds AgentChannelManagePresenter objects from an API client provider and a context provider.
 * get() creates one presenter per call and writes httpApi and context through
 * AgentChannelManagePresenter_MembersInjector's static setters. Two calls therefore yield two
 * presenters, which may share one client if the provider returns the same object.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentChannelManagePresenter_Factory
    implements Provider<AgentChannelManagePresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentChannelManagePresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentChannelManagePresenter get() {
    AgentChannelManagePresenter instance = new AgentChannelManagePresenter();
    AgentChannelManagePresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentChannelManagePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentChannelManagePresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentChannelManagePresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Returns a presenter on which this factory has set neither field.
   */
  public static AgentChannelManagePresenter newInstance() {
    return new AgentChannelManagePresenter();
  }
}
