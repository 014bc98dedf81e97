/*
 * Supplies AgentAccountPresenter instances to the injection graph. get() constructs the presenter
 * with its no-argument constructor, then writes api and context through the members injector's
 * static helpers. create is a static alias of the constructor, and newInstance hands back a bare
 * presenter.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentAccountPresenter_Factory implements Provider<AgentAccountPresenter> {
  /**
   * Asked once per get(), so two presenters share an HttpApi only if the provider behind this
   * field returns the same one.
   */
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentAccountPresenter_Factory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter on each call and asks both providers again each time. The result has no
   * view until takeView is called.
   */
  @Override
  public AgentAccountPresenter get() {
    AgentAccountPresenter instance = new AgentAccountPresenter();
    AgentAccountPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    AgentAccountPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentAccountPresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentAccountPresenter_Factory(apiProvider, contextProvider);
  }

  /**
   * No injection happens here: api and context keep their field defaults until a caller fills
   * them.
   */
  public static AgentAccountPresenter newInstance() {
    return new AgentAccountPresenter();
  }
}
