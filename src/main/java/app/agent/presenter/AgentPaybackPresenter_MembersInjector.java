/*
 * Static setters that write AgentPaybackPresenter's context and api fields exactly as passed, with
 * no null checks. AgentPaybackPresenter_Factory calls injectApi and then injectContext.
 * injectMembers has an empty body, so it leaves both fields untouched.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets AgentPaybackPresenter's api and context directly. AgentPaybackPresenterFactory uses it.
 */
public final class AgentPaybackPresenter_MembersInjector implements MembersInjector<AgentPaybackPresenter> {
  @Override
  public void injectMembers(AgentPaybackPresenter instance) {
  }

  public static void injectContext(AgentPaybackPresenter agentPaybackPresenter, Context context) {
    agentPaybackPresenter.context = context;
  }

  public static void injectApi(AgentPaybackPresenter agentPaybackPresenter, HttpApi httpApi) {
    agentPaybackPresenter.api = httpApi;
  }
}
