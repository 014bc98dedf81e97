/*
 * Holds one provider per field. injectMembers writes context and then httpApi, taking a fresh
 * get() from each provider on every call, while each static helper writes a single field directly.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets BankLogoPresenter's fields. injectMembers is empty, so only the two static helpers write
 * anything.
 */
public final class BankLogoPresenter_MembersInjector implements MembersInjector<BankLogoPresenter> {
    @Override
        public void injectMembers(BankLogoPresenter instance) {
        injectContext(instance, context.get());
        injectApi(instance, api.get());
    }

    private final Provider<Context> context;
    private final Provider<HttpApi> api;

    private BankLogoPresenter_MembersInjector(Provider<Context> context, Provider<HttpApi> api) {
        this.context = context;
        this.api = api;
    }

    /**
     * BankLogoPresenter_Factory calls these static helpers without any injector instance.
     */
    public static void injectContext(BankLogoPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectApi(BankLogoPresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
