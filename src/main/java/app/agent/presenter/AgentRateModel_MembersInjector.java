/*
 * Fills the Context and HttpApi fields of an AgentRateModel through static methods that assign the
 * passed value straight to the field.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentRateModel_MembersInjector implements MembersInjector<AgentRateModel> {
  /**
   * Does nothing, so the fields are changed only by the static methods below.
   */
  @Override
  public void injectMembers(AgentRateModel instance) {
  }

    public static void injectContext(AgentRateModel instance, Context context) {
        instance.context = context;
    }

    public static void injectHttpApi(AgentRateModel instance, HttpApi api) {
        instance.httpApi = api;
    }
}
