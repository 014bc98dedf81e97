/*
 * Provides AgentPresenter for the injection graph: get() builds it and writes api, then context,
 * through AgentPresenter_MembersInjector; newInstance skips both fields.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentPresenter_Factory implements Provider<AgentPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentPresenter_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentPresenter get() {
    // Every call yields a distinct presenter, and both providers are queried again, so nothing is
    // cached between calls.
    AgentPresenter instance = new AgentPresenter();
    AgentPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    AgentPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentPresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentPresenter_Factory(apiProvider, contextProvider);
  }

  public static AgentPresenter newInstance() {
    return new AgentPresenter();
  }
}
