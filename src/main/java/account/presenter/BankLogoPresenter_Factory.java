/*
 * Creates a new BankLogoPresenter on each get call and sets its httpApi and context from the two
 * providers, which are queried again on every call.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BankLogoPresenter_Factory implements Provider<BankLogoPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public BankLogoPresenter_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BankLogoPresenter get() {
        // forgetPwdModel holds the new BankLogoPresenter; the no-argument constructor leaves both
        // injected fields null until the next two calls.
        BankLogoPresenter forgetPwdModel = new BankLogoPresenter();
        // The fields are set through BankLogoPresenter_MembersInjector, whose static helpers take a
        // BankLogoPresenter.
        BankLogoPresenter_MembersInjector.injectApi(forgetPwdModel, httpApiProvider.get());
        BankLogoPresenter_MembersInjector.injectContext(forgetPwdModel, contextProvider.get());
        // The returned presenter has no view yet, so takeView must be called before loadBankLogos.
        return forgetPwdModel;
    }

    public static BankLogoPresenter_Factory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new BankLogoPresenter_Factory(httpApiProvider, contextProvider);
    }
}
