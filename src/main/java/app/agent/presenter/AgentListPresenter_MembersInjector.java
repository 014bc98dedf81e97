/*
 * Static setters that store AgentListPresenter's context and api fields exactly as passed.
 * AgentListPresenter_Factory calls injectApi and then injectContext on each new presenter.
 * injectMembers does nothing, so only these setters fill the fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets AgentListPresenter's api and context fields directly, storing null as given.
 */
public final class AgentListPresenter_MembersInjector implements MembersInjector<AgentListPresenter> {
  @Override
  public void injectMembers(AgentListPresenter instance) {
  }

  public static void injectContext(AgentListPresenter agentListPresenter, Context context) {
    agentListPresenter.context = context;
  }

  public static void injectApi(AgentListPresenter agentListPresenter, HttpApi httpApi) {
    agentListPresenter.api = httpApi;
  }
}
