/*
 * Static setters for the api and context fields of an ApiBasePresenter;
 * ApiBasePresenter_Factory.get calls injectApi, then injectContext, on every presenter it builds.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class ApiBasePresenter_MembersInjector implements MembersInjector<ApiBasePresenter> {
  @Override
  public void injectMembers(ApiBasePresenter instance) {
    // fields are set through the static helpers below
  }

  public static void injectContext(ApiBasePresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The HttpApi argument goes into the field named api.
   */
  public static void injectApi(ApiBasePresenter instance, HttpApi httpApi) {
    instance.api = httpApi;
  }
}
