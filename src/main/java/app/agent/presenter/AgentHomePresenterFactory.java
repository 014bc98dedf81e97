package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentHomePresenter. Each get() constructs a new presenter and fills HttpApi and
 * then Context through AgentHomePresenterMembersInjector, so every caller gets its own instance.
 */
public final class AgentHomePresenterFactory implements Provider<AgentHomePresenter>
{
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentHomePresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider)
  {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentHomePresenter get()
  {
    AgentHomePresenter instance = new AgentHomePresenter();
    AgentHomePresenterMembersInjector.setHttpApi(instance, httpApiProvider.get());
    AgentHomePresenterMembersInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentHomePresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider)
  {
    return new AgentHomePresenterFactory(httpApiProvider, contextProvider);
  }
}
