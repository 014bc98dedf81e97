/*
 * Supplies BankCardPresenter instances: every get call builds a fresh presenter and fills its
 * httpApi and context from the two stored providers via BankCardPresenter_MembersInjector.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BankCardPresenter_Factory implements Provider<BankCardPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public BankCardPresenter_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BankCardPresenter get() {
        // The fields are set after the no-argument constructor runs, so the constructor itself
        // cannot use httpApi or context.
        BankCardPresenter bankCardPresenter = new BankCardPresenter();
        BankCardPresenter_MembersInjector.injectApi(bankCardPresenter, httpApiProvider.get());
        BankCardPresenter_MembersInjector.injectContext(bankCardPresenter, contextProvider.get());
        return bankCardPresenter;
    }

    /**
     * Static shorthand for the constructor; nothing is cached, so two create calls give separate
     * factories.
     */
    public static BankCardPresenter_Factory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new BankCardPresenter_Factory(httpApiProvider, contextProvider);
    }
}
