/*
 * Static setters for an AgentChannelDetailPresenter's context and httpApi fields. injectMembers
 * writes nothing, so injecting through the MembersInjector interface leaves both fields unset by
 * this class.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentChannelDetailPresenter_MembersInjector
    implements MembersInjector<AgentChannelDetailPresenter> {
  @Override
  public void injectMembers(AgentChannelDetailPresenter instance) {
    // fields are set through the static helpers below
  }

  public static void injectContext(AgentChannelDetailPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(AgentChannelDetailPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }
}
