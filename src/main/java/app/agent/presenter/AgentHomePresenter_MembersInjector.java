/*
 * Static setters for an AgentHomePresenter's httpApi and context fields. Calling injectMembers
 * alone leaves both fields as they were, since it writes nothing.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentHomePresenter_MembersInjector
    implements MembersInjector<AgentHomePresenter>
{

  @Override
  public void injectMembers(AgentHomePresenter instance)
  {
    // Fields are set through the static setters by the factory.
  }

  public static void injectHttpApi(AgentHomePresenter instance, HttpApi httpApi)
  {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentHomePresenter instance, Context context)
  {
    instance.context = context;
  }
}
