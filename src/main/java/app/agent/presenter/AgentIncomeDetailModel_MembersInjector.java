/*
 * Static setters that write AgentIncomeDetailModel's context and httpApi fields as passed, null
 * included. AgentIncomeDetailModel_Factory uses them after construction. injectMembers has an
 * empty body, so calling it through the MembersInjector interface sets nothing.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets AgentIncomeDetailModel's context and httpApi fields as given. PaymentAnnalPresenterFactory
 * uses it.
 */
public final class AgentIncomeDetailModel_MembersInjector implements MembersInjector<AgentIncomeDetailModel> {
  @Override
  public void injectMembers(AgentIncomeDetailModel instance) {
  }

    public static void injectContext(AgentIncomeDetailModel instance, Context context) {
        instance.context = context;
    }

    public static void injectHttpApi(AgentIncomeDetailModel instance, HttpApi api) {
        instance.httpApi = api;
    }

}
