/*
 * Assigns an AgentTransferPresenter's context and api fields, one static method per field, each
 * storing the passed value unchanged.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentTransferPresenter_MembersInjector implements MembersInjector<AgentTransferPresenter> {
  /**
   * Makes no change to the instance; a presenter gets its fields only from the static methods.
   */
  @Override
  public void injectMembers(AgentTransferPresenter instance) {
  }

  public static void injectContext(AgentTransferPresenter agentTransferPresenter, Context context) {
    agentTransferPresenter.context = context;
  }

  public static void injectApi(AgentTransferPresenter agentTransferPresenter, HttpApi httpApi) {
    agentTransferPresenter.api = httpApi;
  }
}
