/*
 * Fills a BankCardPresenter's api and context fields. Unlike the setter-only injectors, this one
 * keeps its own two providers, and injectMembers pulls one value from each to call the static
 * setters, so an already built presenter can be injected after construction.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BankCardPresenter_MembersInjector implements MembersInjector<BankCardPresenter> {
    private final Provider<HttpApi> apidProvider;
    private final Provider<Context> contextProvider;

    public BankCardPresenter_MembersInjector(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apidProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(BankCardPresenter instance) {
        // api is written before context; neither setter reads the other field, so the order does
        // not change the result.
        BankCardPresenter_MembersInjector.injectApi(instance, apidProvider.get());
        BankCardPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    }

    public static void injectApi(BankCardPresenter instance, HttpApi api) {
        instance.api = api;
    }

    public static void injectContext(BankCardPresenter instance, Context context) {
        instance.context = context;
    }
}
