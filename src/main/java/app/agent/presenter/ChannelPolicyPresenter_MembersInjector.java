/*
 * Holds providers for HttpApi and Context and writes their values into a ChannelPolicyPresenter.
 * injectMembers delegates to the same static setters the factory uses, so both paths store the
 * fields in the same way.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ChannelPolicyPresenter's injected fields, so httpApi and context there must stay
 * non-private. Every injectMembers call reads both providers, httpApi first.
 */
public final class ChannelPolicyPresenter_MembersInjector implements MembersInjector<ChannelPolicyPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public ChannelPolicyPresenter_MembersInjector(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ChannelPolicyPresenter instance) {
    // Each call takes new values from the providers, so injecting the same presenter twice may
    // replace its fields with different objects.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ChannelPolicyPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(ChannelPolicyPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }
}
