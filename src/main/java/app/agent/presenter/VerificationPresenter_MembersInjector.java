/*
 * Static setters for a VerificationPresenter's context and httpApi fields;
 * VerificationPresenter_Factory.get calls them with httpApi set first.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class VerificationPresenter_MembersInjector implements MembersInjector<VerificationPresenter> {
  /**
   * Leaves the presenter as it is; only the static setters assign values.
   */
  @Override
  public void injectMembers(VerificationPresenter instance) {
  }

  public static void injectContext(VerificationPresenter verificationPresenter, Context context) {
    verificationPresenter.context = context;
  }

  public static void injectHttpApi(VerificationPresenter verificationPresenter, HttpApi httpApi) {
    verificationPresenter.httpApi = httpApi;
  }
}
