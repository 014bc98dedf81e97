/*
 * Static setters that write an HttpApi and a Context into a BankCardPresenter's public fields;
 * BankCardPresenter_Factory calls both right after construction.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class BankCardPresenter_MembersInjector implements MembersInjector<BankCardPresenter> {
    @Override
        public void injectMembers(BankCardPresenter instance) {
    }

    public static void injectContext(BankCardPresenter presenter, Context context) {
        presenter.context = context;
    }

    /**
     * Called by the factory before injectContext.
     */
    public static void injectApi(BankCardPresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
