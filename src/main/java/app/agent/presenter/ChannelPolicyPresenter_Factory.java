/*
 * Dependency provider for ChannelPolicyPresenter. The two stored providers are read only inside
 * get() and never at construction, so a provider that fails shows up when a presenter is
 * requested. create is a static wrapper over the constructor, and newInstance gives a presenter
 * with no fields injected.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Provider for ChannelPolicyPresenter. Each get() builds a new presenter and sets HttpApi and
 * Context through ChannelPolicyPresenterMembersInjector, using values taken from the providers at
 * that call.
 */
public final class ChannelPolicyPresenter_Factory implements Provider<ChannelPolicyPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public ChannelPolicyPresenter_Factory(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChannelPolicyPresenter get() {
        ChannelPolicyPresenter instance = new ChannelPolicyPresenter();
        // httpApi is resolved and set before context; if the first provider throws, the context
        // provider is never read.
        ChannelPolicyPresenter_MembersInjector.injectHttpApi(instance, httpApiProvider.get());
        ChannelPolicyPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static ChannelPolicyPresenter_Factory create(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new ChannelPolicyPresenter_Factory(httpApiProvider, contextProvider);
    }

    public static ChannelPolicyPresenter newInstance() {
        return new ChannelPolicyPresenter();
    }
}
