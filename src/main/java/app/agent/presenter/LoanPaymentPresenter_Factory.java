/*
 * Creates LoanPaymentPresenter objects for injection. Construction only stores the two providers.
 * get() asks each provider for a value, httpApi first, and writes the results through the members
 * injector's static setters, while newInstance returns a presenter without those writes.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for LoanPaymentPresenter. Each get() builds a new presenter and sets HttpApi and
 * Context through LoanPaymentPresenterMembersInjector, using values taken from the providers at
 * that call.
 */
public final class LoanPaymentPresenter_Factory implements Provider<LoanPaymentPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public LoanPaymentPresenter_Factory(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LoanPaymentPresenter get() {
        // Plain no-arg construction; the presenter's fields hold nothing from the providers until
        // the two calls below.
        LoanPaymentPresenter instance = new LoanPaymentPresenter();
        LoanPaymentPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
        LoanPaymentPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static LoanPaymentPresenter_Factory create(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new LoanPaymentPresenter_Factory(httpApiProvider, contextProvider);
    }

    /**
     * Skips both providers, so httpApi and context stay as the constructor left them.
     */
    public static LoanPaymentPresenter newInstance() {
        return new LoanPaymentPresenter();
    }
}
