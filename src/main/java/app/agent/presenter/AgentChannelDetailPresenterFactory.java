package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentChannelDetailPresenter. get returns a new instance each time, with httpApi set
 * before context, both taken fresh from their providers.
 */
public final class AgentChannelDetailPresenterFactory
    implements Provider {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentChannelDetailPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentChannelDetailPresenter get() {
    // The @Inject constructor does nothing, so the injector calls below are what give the
    // presenter its HttpApi and Context.
    AgentChannelDetailPresenter instance = new AgentChannelDetailPresenter();
    AgentChannelDetailPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentChannelDetailPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentChannelDetailPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentChannelDetailPresenterFactory(httpApiProvider, contextProvider);
  }
}
