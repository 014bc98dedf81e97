/*
 * Sets a LoanPresenter's context and httpApi fields by direct assignment;
 * LoanPresenter_Factory.get uses both static setters, httpApi first.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class LoanPresenter_MembersInjector implements MembersInjector<LoanPresenter> {
  @Override
  public void injectMembers(LoanPresenter instance) {
    // fields are set through the static helpers below
  }

  /**
   * Because the field is accessed directly, it must be visible within the package.
   */
  public static void injectContext(LoanPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(LoanPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }
}
