/*
 * Supplies AgentTransferPresenter instances with api and context filled in. get() takes a bare
 * presenter from provideInstance, then writes api before context through the members injector,
 * reading both providers on every call.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentTransferPresenter_Factory implements Provider<AgentTransferPresenter> {
  private final Provider<HttpApi> apiProvider;

  private final Provider<Context> contextProvider;

  public AgentTransferPresenter_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentTransferPresenter_Factory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentTransferPresenter_Factory(apiProvider, contextProvider);
  }

  @Override
  public AgentTransferPresenter get() {
    // provideInstance returns an unfilled presenter, so the two injections below are what set api
    // and context on it.
    AgentTransferPresenter instance = provideInstance();
    AgentTransferPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    AgentTransferPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Builds a new presenter on each call without setting api or context.
   */
  public static AgentTransferPresenter provideInstance() {
    return new AgentTransferPresenter();
  }

  /**
   * Builds the same bare object as provideInstance; neither method sets any field.
   */
  public static AgentTransferPresenter newInstance() {
    return new AgentTransferPresenter();
  }
}
