/*
 * Writes an AgentAccountPresenter's api and context fields through two static setters.
 * injectMembers does nothing, so injecting through the MembersInjector interface leaves both
 * fields untouched.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentAccountPresenter_MembersInjector
    implements MembersInjector<AgentAccountPresenter> {
  @Override
  public void injectMembers(AgentAccountPresenter instance) {
  }

  public static void injectApi(AgentAccountPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(AgentAccountPresenter instance, Context context) {
    instance.context = context;
  }
}
