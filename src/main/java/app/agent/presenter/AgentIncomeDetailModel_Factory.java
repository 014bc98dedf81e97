/*
 * Provider for AgentIncomeDetailModel that creates a model and fills its httpApi and context
 * fields through AgentIncomeDetailModel_MembersInjector's static setters. The two providers are
 * held from construction and each is read once per get, so every get returns a distinct model.
 * newInstance returns a model without either setter run.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds an AgentIncomeDetailModel and fills its api and context through AgentDeductLogInjector.
 * Each get() makes a new instance and asks both providers again.
 */
public final class AgentIncomeDetailModel_Factory implements Provider<AgentIncomeDetailModel> {
    public final Provider<HttpApi> apiProvider;
    public final Provider<Context> contextProvider;

    public AgentIncomeDetailModel_Factory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static AgentIncomeDetailModel_Factory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        return new AgentIncomeDetailModel_Factory(apiProvider,contextProvider);
    }

    @Override
    public AgentIncomeDetailModel get() {
        // Each get asks both providers again, so whether the HttpApi or Context is shared depends
        // on their scoping, not on this factory.
        AgentIncomeDetailModel presenter = new AgentIncomeDetailModel();
        AgentIncomeDetailModel_MembersInjector.injectHttpApi(presenter, apiProvider.get());
        AgentIncomeDetailModel_MembersInjector.injectContext(presenter, contextProvider.get());
        return presenter;

    }

    public static AgentIncomeDetailModel newInstance() {
        return new AgentIncomeDetailModel();
    }
}
