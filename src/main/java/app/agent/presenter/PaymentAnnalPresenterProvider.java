package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds a fresh PaymentAnnalPresenter on each get() and fills api and context through
 * PaymentAnnalInjector. The view is not set here, so callers still need takeView before any
 * request.
 */
public final class PaymentAnnalPresenterProvider implements Provider<PaymentAnnalPresenter> {

    public final Provider<HttpApi> apiProvider;
    public final Provider<Context> contextProvider;

    public PaymentAnnalPresenterProvider(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static PaymentAnnalPresenterProvider create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider){
        return new PaymentAnnalPresenterProvider(apiProvider,contextProvider);
    }
    @Override
    public PaymentAnnalPresenter get() {
        PaymentAnnalPresenter presenter = new PaymentAnnalPresenter();
        PaymentAnnalInjector.injectApi(presenter, apiProvider.get());
        PaymentAnnalInjector.injectContext(presenter, contextProvider.get());
        return presenter;
    }
}
