package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider that builds a fresh presenter on each get(), injecting api before context through the
 * members injector helpers.
 */
public final class BankCardPresenterFactory implements Provider<BankCardPresenter> {
    public final Provider<HttpApi> apidProvider;
    public final Provider<Context> contextProvider;

    public BankCardPresenterFactory(Provider<HttpApi> apidProvider, Provider<Context> contextProvider) {
        this.apidProvider = apidProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BankCardPresenter get() {
        BankCardPresenter instance = new BankCardPresenter();
        BankCardPresenterMembersInjector.injectApi(instance, apidProvider.get());
        BankCardPresenterMembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    /**
     * Static entry point, the same as calling the constructor.
     */
    public static BankCardPresenterFactory create(Provider<HttpApi> apidProvider,
                                                  Provider<Context> contextProvider) {
        return new BankCardPresenterFactory(apidProvider, contextProvider);
    }
}
