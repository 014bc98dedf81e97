/*
 * Builds AgentPosSelectPresenter objects for dependency injection. get creates a presenter with
 * its no-argument constructor, then fills its HttpApi and then its Context from the two providers,
 * using the members injector's static methods.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentPosSelectPresenter_Factory implements Provider<AgentPosSelectPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentPosSelectPresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks both providers again and returns a new presenter, so nothing is cached here;
   * whether the same HttpApi or Context comes back depends on the providers.
   */
  @Override
  public AgentPosSelectPresenter get() {
    AgentPosSelectPresenter instance = new AgentPosSelectPresenter();
    AgentPosSelectPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentPosSelectPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentPosSelectPresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentPosSelectPresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Returns a presenter with neither field set by this class.
   */
  public static AgentPosSelectPresenter newInstance() {
    return new AgentPosSelectPresenter();
  }
}
