/*
 * Holds the two static setters that AgentPosSelectPresenter_Factory.get calls, HttpApi first and
 * Context second, to fill a new presenter's fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentPosSelectPresenter_MembersInjector
    implements MembersInjector<AgentPosSelectPresenter> {
  @Override
  public void injectMembers(AgentPosSelectPresenter instance) {
    // fields are set through the static helpers below
  }

  /**
   * Assigns the field directly, so the presenter's context field cannot be private; a null
   * argument is stored as is.
   */
  public static void injectContext(AgentPosSelectPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(AgentPosSelectPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }
}
