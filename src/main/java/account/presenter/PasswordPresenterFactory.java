package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new PasswordPresenter and fills its two fields from the providers. Nothing
 * is cached, so every call returns a separate instance.
 */
public final class PasswordPresenterFactory implements Provider<PasswordPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public PasswordPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PasswordPresenter get() {
        PasswordPresenter passwordPresenter = new PasswordPresenter();
        PasswordPresenterMembersInjector.injectApi(passwordPresenter, httpApiProvider.get());
        PasswordPresenterMembersInjector.injectContext(passwordPresenter, contextProvider.get());
        return passwordPresenter;
    }

    /**
     * Static shortcut for the constructor.
     */
    public static PasswordPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new PasswordPresenterFactory(httpApiProvider, contextProvider);
    }
}
