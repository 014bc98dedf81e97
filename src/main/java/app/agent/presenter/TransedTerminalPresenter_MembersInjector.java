/*
 * Assigns a TransedTerminalPresenter's api and context fields through two static methods, each
 * storing its argument without checks.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class TransedTerminalPresenter_MembersInjector
    implements MembersInjector<TransedTerminalPresenter> {

  @Override
  public void injectMembers(TransedTerminalPresenter instance) {
    // Fields are set through the static setters by the factory.
  }

  /**
   * Calling it again overwrites the api field with the new value.
   */
  public static void injectApi(TransedTerminalPresenter instance, HttpApi httpApi) {
    instance.api = httpApi;
  }

  public static void injectContext(TransedTerminalPresenter instance, Context context) {
    instance.context = context;
  }
}
