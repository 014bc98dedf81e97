package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets BankLogoPresenter's fields. injectMembers is empty, so only the two static helpers write
 * anything.
 */
public final class ForgetPwdModelMembersInjector implements MembersInjector<BankLogoPresenter> {
    @Override
        public void injectMembers(BankLogoPresenter instance) {
    }

    public static void injectContext(BankLogoPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectApi(BankLogoPresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
