/*
 * Static setters that assign the HttpApi and Context fields of an AccountPresenter;
 * AccountPresenterFactory calls both right after construction.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AccountPresenterMembersInjector implements MembersInjector<AccountPresenter> {
    @Override
    public void injectMembers(AccountPresenter instance) {
    }

    /**
     * Plain field assignment, so a later call replaces the earlier value.
     */
    public static void injectContext(AccountPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectApi(AccountPresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
