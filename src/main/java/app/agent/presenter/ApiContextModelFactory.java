package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiContextModelFactory implements Provider<AgentPosSpacePresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ApiContextModelFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentPosSpacePresenter get() {
    AgentPosSpacePresenter instance = new AgentPosSpacePresenter();
    // The fields are set only through these static injectors, because
    // ApiContextMembersInjector.injectMembers changes nothing.
    ApiContextMembersInjector.injectApi(instance, apiProvider.get());
    ApiContextMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ApiContextModelFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new ApiContextModelFactory(apiProvider, contextProvider);
  }
}
