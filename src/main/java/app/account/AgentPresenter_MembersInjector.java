/*
 * Sets AgentPresenter's public api and context fields through static helpers.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentPresenter_MembersInjector implements MembersInjector<AgentPresenter> {
  /**
   * Does nothing, so a presenter passed here keeps whatever fields it already had.
   */
  @Override
  public void injectMembers(AgentPresenter instance) {
  }

  /**
   * Sets the public fields directly; AgentPresenterFactory calls this after construction.
   */
  public static void injectApi(AgentPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(AgentPresenter instance, Context context) {
    instance.context = context;
  }
}
