/*
 * Static setters for an AgentDeductPresenter's api and context fields. injectMembers writes
 * neither, so an instance passed through the MembersInjector interface keeps whatever values it
 * had.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentDeductPresenter_MembersInjector
    implements MembersInjector<AgentDeductPresenter> {

  @Override
  public void injectMembers(AgentDeductPresenter instance) {
    // Fields are set through the static setters by the factory.
  }

  public static void injectApi(AgentDeductPresenter instance, HttpApi httpApi) {
    instance.api = httpApi;
  }

  public static void injectContext(AgentDeductPresenter instance, Context context) {
    instance.context = context;
  }
}
