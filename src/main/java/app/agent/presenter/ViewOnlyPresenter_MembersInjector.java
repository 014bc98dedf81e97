/*
 * Sets a ViewOnlyPresenter's httpApi and context either from providers held by an injector
 * instance or from values passed to the static setters; ViewOnlyPresenter_Factory.get uses the
 * static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOnlyPresenter_MembersInjector implements MembersInjector<ViewOnlyPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public ViewOnlyPresenter_MembersInjector(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches HttpApi before Context on every call, replacing whatever the fields held; if the first
   * provider throws, neither field changes.
   */
  @Override
  public void injectMembers(ViewOnlyPresenter instance) {
    instance.httpApi = httpApiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectHttpApi(ViewOnlyPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(ViewOnlyPresenter instance, Context context) {
    instance.context = context;
  }
}
