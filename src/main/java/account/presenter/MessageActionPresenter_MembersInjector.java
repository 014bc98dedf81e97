/*
 * Writes the injected context and api fields of an existing MessageActionPresenter. injectMembers
 * takes one value from each provider, context first. The static setters assign a single field from
 * a value the caller already has.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageActionPresenter_MembersInjector
        implements MembersInjector<MessageActionPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<HttpApi> apiProvider;

    public MessageActionPresenter_MembersInjector(
            Provider<Context> contextProvider, Provider<HttpApi> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(MessageActionPresenter instance) {
        // The fields are assigned directly here rather than through the static setters; both
        // routes leave the same state.
        instance.context = contextProvider.get();
        instance.api = apiProvider.get();
    }

    public static void injectContext(MessageActionPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectApi(MessageActionPresenter instance, HttpApi api) {
        instance.api = api;
    }
}
