/*
 * Static setters that write AgentRecordPresenter's context and api fields as passed.
 * AgentRecordPresenter_Factory calls injectApi and then injectContext on each presenter it builds.
 * injectMembers is empty, so calling it through the interface sets neither field.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Writes AgentRecordPresenter's api and context fields directly, with no checks.
 */
public final class AgentRecordPresenter_MembersInjector implements MembersInjector<AgentRecordPresenter> {
  @Override
  public void injectMembers(AgentRecordPresenter instance) {
  }

  public static void injectContext(AgentRecordPresenter agentRecordPresenter, Context context) {
    agentRecordPresenter.context = context;
  }

  public static void injectApi(AgentRecordPresenter agentRecordPresenter, HttpApi httpApi) {
    agentRecordPresenter.api = httpApi;
  }
}
