package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds an AgentIncomeDetailModel and fills its api and context through AgentDeductLogInjector.
 * Each get() makes a new instance and asks both providers again.
 */
public final class PaymentAnnalPresenterFactory implements Provider<AgentIncomeDetailModel> {
    public final Provider<HttpApi> apiProvider;
    public final Provider<Context> contextProvider;

    public PaymentAnnalPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static PaymentAnnalPresenterFactory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
        return new PaymentAnnalPresenterFactory(apiProvider,contextProvider);
    }

    @Override
    public AgentIncomeDetailModel get() {
        AgentIncomeDetailModel presenter = new AgentIncomeDetailModel();
        AgentDeductLogInjector.injectApi(presenter, apiProvider.get());
        AgentDeductLogInjector.injectContext(presenter, contextProvider.get());
        return presenter;

    }
}
