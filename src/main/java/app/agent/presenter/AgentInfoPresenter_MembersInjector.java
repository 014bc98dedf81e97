/*
 * Static setters that write AgentInfoPresenter's context and api fields as passed.
 * AgentInfoPresenter_Factory calls injectApi and then injectContext on each new presenter.
 * injectMembers is empty, so only these setters fill the fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets AgentInfoPresenter's api and context fields directly, with no checks.
 */
public final class AgentInfoPresenter_MembersInjector implements MembersInjector<AgentInfoPresenter> {
  @Override
  public void injectMembers(AgentInfoPresenter instance) {
  }

  public static void injectContext(AgentInfoPresenter agentInfoPresenter, Context context) {
    agentInfoPresenter.context = context;
  }

  public static void injectApi(AgentInfoPresenter agentInfoPresenter, HttpApi httpApi) {
    agentInfoPresenter.api = httpApi;
  }
}
