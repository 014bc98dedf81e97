package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets AgentIncomeDetailModel's context and httpApi fields as given. PaymentAnnalPresenterFactory
 * uses it.
 */
public final class AgentDeductLogInjector implements MembersInjector<AgentIncomeDetailModel> {
    public static void injectContext(AgentIncomeDetailModel instance, Context context) {
        instance.context = context;
    }

    public static void injectApi(AgentIncomeDetailModel instance, HttpApi api) {
        instance.httpApi = api;
    }

}
