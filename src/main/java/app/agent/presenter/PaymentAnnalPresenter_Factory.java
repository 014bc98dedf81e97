/*
 * Produces PaymentAnnalPresenter objects. The factory stores the HttpApi and Context providers,
 * and get creates a presenter and sets its api and context fields through
 * PaymentAnnalPresenter_MembersInjector, api first.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class PaymentAnnalPresenter_Factory implements Provider<PaymentAnnalPresenter> {

    public final Provider<HttpApi> apiProvider;
    public final Provider<Context> contextProvider;

    public PaymentAnnalPresenter_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new factory around the same two providers; nothing is read from them yet.
     */
    public static PaymentAnnalPresenter_Factory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider){
        return new PaymentAnnalPresenter_Factory(apiProvider, contextProvider);
    }
    /**
     * Asks both providers again on every call and returns a new presenter each time.
     */
    @Override
    public PaymentAnnalPresenter get() {
        PaymentAnnalPresenter presenter = new PaymentAnnalPresenter();
        PaymentAnnalPresenter_MembersInjector.injectApi(presenter, apiProvider.get());
        PaymentAnnalPresenter_MembersInjector.injectContext(presenter, contextProvider.get());
        return presenter;
    }

    /**
     * Skips the providers, leaving both fields as the constructor sets them.
     */
    public static PaymentAnnalPresenter newInstance() {
        return new PaymentAnnalPresenter();
    }
}
