/*
 * Static setters that assign an HttpApi and a Context to a SettleCardPresenter's public fields;
 * SettleCardPresenter_Factory calls injectApi and then injectContext after construction.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class SettleCardPresenter_MembersInjector implements MembersInjector<SettleCardPresenter> {
    @Override
    public void injectMembers(SettleCardPresenter instance) {
    }

    public static void injectContext(SettleCardPresenter presenter, Context context) {
        presenter.context = context;
    }

    /**
     * Overwrites any HttpApi set before.
     */
    public static void injectApi(SettleCardPresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
