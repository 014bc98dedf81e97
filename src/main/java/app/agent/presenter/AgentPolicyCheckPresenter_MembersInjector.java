/*
 * Sets the Context and HttpApi fields of an AgentPolicyCheckPresenter through two static methods,
 * each of which assigns the passed value straight to the field.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentPolicyCheckPresenter_MembersInjector implements MembersInjector<AgentPolicyCheckPresenter> {
  /**
   * Leaves the instance untouched, so the presenter's fields change only when a caller uses the
   * static methods.
   */
  @Override
  public void injectMembers(AgentPolicyCheckPresenter instance) {
  }

  public static void injectContext(AgentPolicyCheckPresenter agentPolicyCheckPresenter,
      Context context) {
    agentPolicyCheckPresenter.context = context;
  }

  public static void injectApi(AgentPolicyCheckPresenter agentPolicyCheckPresenter,
      HttpApi httpApi) {
    agentPolicyCheckPresenter.api = httpApi;
  }
}
