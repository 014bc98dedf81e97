/*
 * Sets an AgentCashPresenter's api and context fields through static setters that callers such as
 * AgentCashPresenter_Factory invoke directly. injectMembers itself changes nothing.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentCashPresenter_MembersInjector
    implements MembersInjector<AgentCashPresenter> {
  @Override
  public void injectMembers(AgentCashPresenter instance) {
  }

  public static void injectApi(AgentCashPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(AgentCashPresenter instance, Context context) {
    instance.context = context;
  }
}
