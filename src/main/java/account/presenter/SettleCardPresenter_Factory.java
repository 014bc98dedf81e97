/*
 * Provides SettleCardPresenter instances: every get call creates a fresh presenter and sets its
 * httpApi and context from the two stored providers through SettleCardPresenter_MembersInjector.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class SettleCardPresenter_Factory implements Provider<SettleCardPresenter> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public SettleCardPresenter_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettleCardPresenter get() {
        // The presenter starts with null fields and no view. The two injector calls fill the
        // fields, but whoever uses the presenter must still call takeView.
        SettleCardPresenter settleCardPresenter = new SettleCardPresenter();
        SettleCardPresenter_MembersInjector.injectApi(settleCardPresenter, httpApiProvider.get());
        SettleCardPresenter_MembersInjector.injectContext(settleCardPresenter, contextProvider.get());
        return settleCardPresenter;
    }

    public static SettleCardPresenter_Factory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new SettleCardPresenter_Factory(httpApiProvider, contextProvider);
    }
}
