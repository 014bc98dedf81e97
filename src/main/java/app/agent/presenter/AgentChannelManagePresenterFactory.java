package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentChannelManagePresenter. Each get builds a new presenter and fills its HttpApi
 * and Context through ModelMembersInjector, using fresh provider values.
 */
public final class AgentChannelManagePresenterFactory
    implements Provider {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentChannelManagePresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentChannelManagePresenter get() {
    // The fields are set only after construction, through ModelMembersInjector.injectApi and
    // injectContext.
    AgentChannelManagePresenter instance = new AgentChannelManagePresenter();
    ModelMembersInjector.injectApi(instance, httpApiProvider.get());
    ModelMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentChannelManagePresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentChannelManagePresenterFactory(httpApiProvider, contextProvider);
  }
}
