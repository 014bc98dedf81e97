/*
 * Fills a ViewOnlyPresenterC's httpApi and context fields in two ways. An injector instance holds
 * providers and reads them in injectMembers, while the static setters take ready values;
 * ViewOnlyPresenterC_Factory.get uses the static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOnlyPresenterC_MembersInjector implements MembersInjector<ViewOnlyPresenterC> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public ViewOnlyPresenterC_MembersInjector(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads both providers on each call, HttpApi first, and overwrites any values already in the
   * fields; a provider that throws leaves later fields unchanged.
   */
  @Override
  public void injectMembers(ViewOnlyPresenterC instance) {
    instance.httpApi = httpApiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectHttpApi(ViewOnlyPresenterC instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(ViewOnlyPresenterC instance, Context context) {
    instance.context = context;
  }
}
