/*
 * Builds PaymentDeductionPresenter objects. get constructs one and passes the values of
 * apiProvider and contextProvider to PaymentDeductionPresenter_MembersInjector.injectHttpApi and
 * injectContext, so the HttpApi lands in the presenter's httpApi field.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class PaymentDeductionPresenter_Factory implements Provider<PaymentDeductionPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public PaymentDeductionPresenter_Factory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Wraps the two providers in a new factory; nothing is read from them yet.
   */
  public static PaymentDeductionPresenter_Factory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new PaymentDeductionPresenter_Factory(apiProvider, contextProvider);
  }

  /**
   * Each call reads apiProvider, then contextProvider, and returns a distinct presenter.
   */
  @Override
  public PaymentDeductionPresenter get() {
    PaymentDeductionPresenter paymentDeductionPresenter = new PaymentDeductionPresenter();
    PaymentDeductionPresenter_MembersInjector.injectHttpApi(paymentDeductionPresenter, apiProvider.get());
    PaymentDeductionPresenter_MembersInjector.injectContext(paymentDeductionPresenter, contextProvider.get());
    return paymentDeductionPresenter;
  }

  /**
   * Returns a presenter without the provider values.
   */
  public static PaymentDeductionPresenter newInstance() {
    return new PaymentDeductionPresenter();
  }
}
