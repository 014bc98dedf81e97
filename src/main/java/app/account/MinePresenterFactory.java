package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() and fills its api and context fields through the members
 * injector helpers.
 */
public final class MinePresenterFactory implements Provider<MinePresenter> {
    public final Provider<HttpApi> apiProvider;
    public final Provider<Context> contextProvider;

    public MinePresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MinePresenter get() {
        MinePresenter instance = new MinePresenter();
        MinePresenterMembersInjector.injectApi(instance, apiProvider.get());
        MinePresenterMembersInjector.injectContext(instance, contextProvider.get());

        return instance;
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static MinePresenterFactory create(
            Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        return new MinePresenterFactory(apiProvider, contextProvider);
    }
}
