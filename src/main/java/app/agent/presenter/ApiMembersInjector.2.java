package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Dagger members injector for AgentPaybackPresenter. injectMembers sets nothing, so fields are
 * assigned only through the two static methods.
 */
public final class ApiMembersInjector implements MembersInjector<AgentPaybackPresenter> {
	@Override
	public void injectMembers(AgentPaybackPresenter instance) {
		// Members are set through the static injectors below.
	}

	public static void injectHttpApi(AgentPaybackPresenter instance, HttpApi httpApi) {
		instance.httpApi = httpApi;
	}

	public static void injectContext(AgentPaybackPresenter instance, Context context) {
		instance.context = context;
	}
}
