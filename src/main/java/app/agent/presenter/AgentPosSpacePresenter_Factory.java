/*
 * Provider for AgentPosSpacePresenter. get constructs a presenter, then sets httpApi and then
 * context through AgentPosSpacePresenter_MembersInjector. Both providers are kept from
 * construction and read on every get, so each call yields a new presenter. newInstance returns a
 * presenter without either field set by this factory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentPosSpacePresenter_Factory implements Provider<AgentPosSpacePresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPosSpacePresenter_Factory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentPosSpacePresenter get() {
    // The presenter exists before its fields are set, so its constructor cannot use httpApi or
    // context.
    AgentPosSpacePresenter instance = new AgentPosSpacePresenter();
    // The fields are set only through these static injectors, because
    // ApiContextMembersInjector.injectMembers changes nothing.
    AgentPosSpacePresenter_MembersInjector.injectHttpApi(instance, apiProvider.get());
    AgentPosSpacePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentPosSpacePresenter_Factory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AgentPosSpacePresenter_Factory(apiProvider, contextProvider);
  }

  public static AgentPosSpacePresenter newInstance() {
    return new AgentPosSpacePresenter();
  }
}
