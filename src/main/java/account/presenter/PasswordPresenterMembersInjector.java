package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * injectMembers does nothing. The fields are set only through the static injectContext and
 * injectApi helpers.
 */
public final class PasswordPresenterMembersInjector implements MembersInjector<PasswordPresenter> {
    @Override
    public void injectMembers(PasswordPresenter instance) {
    }

    public static void injectContext(PasswordPresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void injectApi(PasswordPresenter presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
