package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Same pattern for AgentTerminalPresenter3. injectMembers is a no-op, and httpApi and context are
 * set only by the static methods below.
 */
public final class BaseMembersInjector implements MembersInjector<AgentTerminalPresenter3> {
	@Override
	public void injectMembers(AgentTerminalPresenter3 instance) {
		// Members are set through the static injectors below.
	}

	public static void injectHttpApi(AgentTerminalPresenter3 instance, HttpApi httpApi) {
		instance.httpApi = httpApi;
	}

	public static void injectContext(AgentTerminalPresenter3 instance, Context context) {
		instance.context = context;
	}
}
