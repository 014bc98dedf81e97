/*
 * Builds MinePresenter objects for the injection graph. get() creates one through the no-argument
 * constructor and passes a value from each of its two providers to MinePresenter_MembersInjector's
 * static setters.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Provider<MinePresenter> {
    public final Provider<HttpApi> apiProvider;
    public final Provider<Context> contextProvider;

    public MinePresenter_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MinePresenter get() {
        MinePresenter instance = new MinePresenter();
        MinePresenter_MembersInjector.injectApi(instance, apiProvider.get());
        MinePresenter_MembersInjector.injectContext(instance, contextProvider.get());

        return instance;
    }

    public static MinePresenter_Factory create(
            Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        return new MinePresenter_Factory(apiProvider, contextProvider);
    }

    /**
     * Returns a MinePresenter with neither api nor context written; a caller that uses it must set
     * both itself, for example through the injector's static setters.
     */
    public static MinePresenter newInstance() {
        return new MinePresenter();
    }
}
