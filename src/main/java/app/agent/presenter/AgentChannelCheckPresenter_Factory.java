/*
 * Builds AgentChannelCheckPresenter objects. get() creates one with the no-argument constructor
 * and passes one value from each provider to AgentChannelCheckPresenter_MembersInjector's static
 * setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentChannelCheckPresenter_Factory implements Provider<AgentChannelCheckPresenter> {
	public final Provider<HttpApi> httpApiProvider;
	public final Provider<Context> contextProvider;

	public AgentChannelCheckPresenter_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
		this.httpApiProvider = httpApiProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public AgentChannelCheckPresenter get() {
		AgentChannelCheckPresenter instance = new AgentChannelCheckPresenter();
		// The provider is named httpApiProvider, but injectApi writes the presenter's field named
		// api.
		AgentChannelCheckPresenter_MembersInjector.injectApi(instance, httpApiProvider.get());
		AgentChannelCheckPresenter_MembersInjector.injectContext(instance, contextProvider.get());
		return instance;
	}

	public static AgentChannelCheckPresenter_Factory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
		return new AgentChannelCheckPresenter_Factory(httpApiProvider, contextProvider);
	}

	/**
	 * Skips injection, leaving api and context as the constructor left them.
	 */
	public static AgentChannelCheckPresenter newInstance() {
		return new AgentChannelCheckPresenter();
	}
}
