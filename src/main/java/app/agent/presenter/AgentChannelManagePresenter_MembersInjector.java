/*
 * Static setters that write the Context and HttpApi fields of AgentChannelManagePresenter.
 * AgentChannelManagePresenter_Factory calls injectHttpApi and then injectContext right after
 * construction. injectMembers writes nothing, so these setters are the only path here that fills
 * the fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentChannelManagePresenter_MembersInjector implements MembersInjector<AgentChannelManagePresenter> {
  @Override
  public void injectMembers(AgentChannelManagePresenter instance) {
    // members are set through the static inject methods
  }

  public static void injectContext(AgentChannelManagePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(AgentChannelManagePresenter instance, HttpApi api) {
    instance.httpApi = api;
  }
}
