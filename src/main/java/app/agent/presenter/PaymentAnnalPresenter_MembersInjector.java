/*
 * Stores the given Context and HttpApi in a PaymentAnnalPresenter's context and api fields;
 * PaymentAnnalPresenter_Factory.get calls injectApi before injectContext.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class PaymentAnnalPresenter_MembersInjector implements MembersInjector<PaymentAnnalPresenter> {
  /**
   * Leaves the presenter unchanged, so only the static methods assign its fields.
   */
  @Override
  public void injectMembers(PaymentAnnalPresenter instance) {
  }

    public static void injectContext(PaymentAnnalPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectApi(PaymentAnnalPresenter instance, HttpApi api) {
        instance.api = api;
    }

}
