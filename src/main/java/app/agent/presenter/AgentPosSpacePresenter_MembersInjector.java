/*
 * Static setters for AgentPosSpacePresenter's context and httpApi fields, which
 * AgentPosSpacePresenter_Factory calls right after construction, httpApi first. injectMembers sets
 * nothing, so these setters are the only way here to fill the fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentPosSpacePresenter_MembersInjector implements MembersInjector<AgentPosSpacePresenter> {
  @Override
  public void injectMembers(AgentPosSpacePresenter instance) {
    // members are set through the static inject methods
  }

  public static void injectContext(AgentPosSpacePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectHttpApi(AgentPosSpacePresenter instance, HttpApi api) {
    instance.httpApi = api;
  }
}
