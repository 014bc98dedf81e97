package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new BankLogoPresenter and fills its two fields from the providers. Nothing
 * is cached, so every call returns a separate instance.
 */
public final class BankLogoPresenterFactory implements Provider<BankLogoPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public BankLogoPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BankLogoPresenter get() {
        BankLogoPresenter forgetPwdModel = new BankLogoPresenter();
        // The fields are set through ForgetPwdModelMembersInjector, whose static helpers take a
        // BankLogoPresenter.
        ForgetPwdModelMembersInjector.injectApi(forgetPwdModel, httpApiProvider.get());
        ForgetPwdModelMembersInjector.injectContext(forgetPwdModel, contextProvider.get());
        return forgetPwdModel;
    }

    public static BankLogoPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new BankLogoPresenterFactory(httpApiProvider, contextProvider);
    }
}
