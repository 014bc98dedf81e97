/*
 * Writes HttpApi and Context values into LoanPaymentPresenter fields. The instance form keeps both
 * providers and resolves them on every injectMembers call; the static setters serve callers that
 * already hold the values, such as the factory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoanPaymentPresenter's injected fields, so httpApi and context there must stay
 * non-private. Every injectMembers call reads both providers, httpApi first.
 */
public final class LoanPaymentPresenter_MembersInjector implements MembersInjector<LoanPaymentPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public LoanPaymentPresenter_MembersInjector(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(LoanPaymentPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain assignment with no null check; a later call overwrites the earlier context.
   */
  public static void injectContext(LoanPaymentPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(LoanPaymentPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }
}
