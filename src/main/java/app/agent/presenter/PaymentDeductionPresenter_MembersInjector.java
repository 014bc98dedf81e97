/*
 * Two static setters fill a PaymentDeductionPresenter's context and httpApi fields;
 * PaymentDeductionPresenter_Factory.get calls injectHttpApi first, then injectContext.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class PaymentDeductionPresenter_MembersInjector implements MembersInjector<PaymentDeductionPresenter> {
  /**
   * No field is set here, so the static setters are the only path by which the values reach the
   * presenter.
   */
  @Override
  public void injectMembers(PaymentDeductionPresenter instance) {
  }

  public static void injectContext(PaymentDeductionPresenter paymentDeductionPresenter,
      Context context) {
    paymentDeductionPresenter.context = context;
  }

  public static void injectHttpApi(PaymentDeductionPresenter paymentDeductionPresenter,
      HttpApi httpApi) {
    paymentDeductionPresenter.httpApi = httpApi;
  }
}
