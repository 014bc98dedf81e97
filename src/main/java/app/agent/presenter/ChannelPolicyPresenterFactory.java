package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for ChannelPolicyPresenter. Each get() builds a new presenter and sets HttpApi and
 * Context through ChannelPolicyPresenterMembersInjector, using values taken from the providers at
 * that call.
 */
public final class ChannelPolicyPresenterFactory implements Provider<ChannelPolicyPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public ChannelPolicyPresenterFactory(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChannelPolicyPresenter get() {
        ChannelPolicyPresenter instance = new ChannelPolicyPresenter();
        ChannelPolicyPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
        ChannelPolicyPresenterMembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static ChannelPolicyPresenterFactory create(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new ChannelPolicyPresenterFactory(httpApiProvider, contextProvider);
    }
}
