/*
 * Builds BankCardPresenter objects from an API client provider and a context provider. It fills
 * the fields through BankCardPresenter_MembersInjector's static setters, not through its
 * injectMembers, which does the same work from its own providers.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BankCardPresenter_Factory implements Provider<BankCardPresenter> {
    public final Provider<HttpApi> apidProvider;
    public final Provider<Context> contextProvider;

    public BankCardPresenter_Factory(Provider<HttpApi> apidProvider, Provider<Context> contextProvider) {
        this.apidProvider = apidProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BankCardPresenter get() {
        // Takes one value from each provider per call and keeps no presenter between calls.
        BankCardPresenter instance = new BankCardPresenter();
        BankCardPresenter_MembersInjector.injectApi(instance, apidProvider.get());
        BankCardPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static BankCardPresenter_Factory create(Provider<HttpApi> apidProvider,
                                                  Provider<Context> contextProvider) {
        return new BankCardPresenter_Factory(apidProvider, contextProvider);
    }

    /**
     * Bare instance: api and context are not set here.
     */
    public static BankCardPresenter newInstance() {
        return new BankCardPresenter();
    }
}
