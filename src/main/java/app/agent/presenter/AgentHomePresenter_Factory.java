/*
 * Provider for AgentHomePresenter. get constructs a presenter, then sets its httpApi and context
 * fields through the static setters of AgentHomePresenter_MembersInjector. create is a static
 * shortcut for the constructor. newInstance skips both setters, so its result keeps those fields
 * as the presenter's own constructor leaves them.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for AgentHomePresenter. Each get() constructs a new presenter and fills HttpApi and
 * then Context through AgentHomePresenterMembersInjector, so every caller gets its own instance.
 */
public final class AgentHomePresenter_Factory implements Provider<AgentHomePresenter>
{
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentHomePresenter_Factory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider)
  {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentHomePresenter get()
  {
    // Fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot rely on httpApi or context.
    AgentHomePresenter instance = new AgentHomePresenter();
    AgentHomePresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentHomePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentHomePresenter_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider)
  {
    return new AgentHomePresenter_Factory(httpApiProvider, contextProvider);
  }

  public static AgentHomePresenter newInstance() {
    return new AgentHomePresenter();
  }
}
