/*
 * Builds AccountPresenter instances for injection: each get call creates a new presenter, then
 * fills httpApi and context from the two stored providers through
 * AccountPresenterMembersInjector's static setters.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Provider<AccountPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public AccountPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountPresenter get() {
        // Both providers are queried on every get, so each presenter receives whatever the
        // providers return at that moment.
        AccountPresenter accountPresenter = new AccountPresenter();
        AccountPresenterMembersInjector.injectApi(accountPresenter, httpApiProvider.get());
        AccountPresenterMembersInjector.injectContext(accountPresenter, contextProvider.get());
        return accountPresenter;
    }

    /**
     * Static entry that only wraps the constructor.
     */
    public static AccountPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new AccountPresenterFactory(httpApiProvider, contextProvider);
    }
}
