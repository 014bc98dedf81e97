/*
 * Builds a MessageActionPresenter for Dagger. get() constructs it and then sets api and context
 * through MessageActionPresenter_MembersInjector, taking one value from each provider per call.
 * The view stays unset until takeView.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class MessageActionPresenter_Factory implements Provider<MessageActionPresenter> {
    public final Provider<HttpApi> apiProvider;

    public final Provider<Context> contextProvider;

    public MessageActionPresenter_Factory(
            Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MessageActionPresenter get() {
        MessageActionPresenter instance = new MessageActionPresenter();
        MessageActionPresenter_MembersInjector.injectApi(instance, apiProvider.get());
        MessageActionPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    /**
     * create takes the context provider before the api provider, unlike the constructor, and swaps
     * them when it forwards them, so callers must follow create's order.
     */
    public static MessageActionPresenter_Factory create(
            Provider<Context> contextProvider, Provider<HttpApi> apiProvider) {
        return new MessageActionPresenter_Factory(apiProvider, contextProvider);
    }
}
