package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Despite its name, this supplies PaymentDeductionPresenter instances with httpApi and context
 * filled in.
 */
public final class AgentTransferTaskFactory implements Provider<PaymentDeductionPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AgentTransferTaskFactory(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static AgentTransferTaskFactory create(
      Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AgentTransferTaskFactory(apiProvider, contextProvider);
  }

  @Override
  public PaymentDeductionPresenter get() {
    // Each call builds a fresh presenter and reads both providers again, so nothing is cached
    // here.
    PaymentDeductionPresenter paymentDeductionPresenter = new PaymentDeductionPresenter();
    AgentTransferTaskInjector.injectApi(paymentDeductionPresenter, apiProvider.get());
    AgentTransferTaskInjector.injectContext(paymentDeductionPresenter, contextProvider.get());
    return paymentDeductionPresenter;
  }
}
