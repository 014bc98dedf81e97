/*
 * Writes a MinePresenter's api and context fields. injectMembers takes one value from each stored
 * provider per call and hands it to the static setters, which MinePresenter_Factory also calls
 * directly without creating this class.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<HttpApi> apidProvider;
    private final Provider<Context> contextProvider;

    /**
     * Keeps the providers rather than their values, so each injectMembers call fetches its
     * dependencies at the time it runs.
     */
    public MinePresenter_MembersInjector(Provider<HttpApi> apidProvider, Provider<Context> contextProvider) {
        this.apidProvider = apidProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        MinePresenter_MembersInjector.injectApi(instance, apidProvider.get());
        MinePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    }

    public static void injectContext(MinePresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectApi(MinePresenter instance, HttpApi api) {
        instance.api = api;
    }


}
