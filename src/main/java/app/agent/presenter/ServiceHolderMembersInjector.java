package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets the fields of AgentDeductPresenter. injectMembers is empty, so only these static setters,
 * called from HttpPresenterFactory, fill them.
 */
public final class ServiceHolderMembersInjector
    implements MembersInjector<AgentDeductPresenter> {

  @Override
  public void injectMembers(AgentDeductPresenter instance) {
    // Fields are set through the static setters by the factory.
  }

  public static void setHttpApi(AgentDeductPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void setContext(AgentDeductPresenter instance, Context context) {
    instance.context = context;
  }
}
