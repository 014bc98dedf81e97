package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiContextRecordFactory implements Provider<AgentTerminalPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ApiContextRecordFactory(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentTerminalPresenter get() {
    AgentTerminalPresenter instance = new AgentTerminalPresenter();
    // The fields go through RecordMembersInjector's static methods, because its injectMembers
    // changes nothing.
    RecordMembersInjector.injectApi(instance, apiProvider.get());
    RecordMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ApiContextRecordFactory create(Provider<HttpApi> apiProvider,
      Provider<Context> contextProvider) {
    return new ApiContextRecordFactory(apiProvider, contextProvider);
  }
}
