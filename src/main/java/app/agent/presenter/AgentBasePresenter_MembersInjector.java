/*
 * Holds static setters for an AgentBasePresenter's context and httpApi fields. injectMembers
 * writes nothing, so the fields stay as they were unless a caller such as
 * AgentBasePresenter_Factory uses the setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentBasePresenter_MembersInjector implements MembersInjector<AgentBasePresenter> {
  @Override
  public void injectMembers(AgentBasePresenter instance) {
    // fields are set through the static helpers below
  }

  public static void injectContext(AgentBasePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(AgentBasePresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }
}
