/*
 * Static setters for an AgentChannelCheckPresenter's context and api fields. injectMembers writes
 * neither, so these setters are the only path shown that fills them.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentChannelCheckPresenter_MembersInjector
    implements MembersInjector<AgentChannelCheckPresenter> {
  @Override
  public void injectMembers(AgentChannelCheckPresenter instance) {
    // fields are set through the static helpers below
  }

  public static void injectContext(AgentChannelCheckPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The parameter named httpApi is stored in the field api.
   */
  public static void injectApi(AgentChannelCheckPresenter instance, HttpApi httpApi) {
    instance.api = httpApi;
  }
}
