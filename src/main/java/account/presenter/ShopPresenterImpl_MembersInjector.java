/*
 * Static setters that assign an HttpApi and a Context to a ShopPresenterImpl's httpApi and context
 * fields, which must be reachable from this package.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class ShopPresenterImpl_MembersInjector implements MembersInjector<ShopPresenterImpl> {
    @Override
    public void injectMembers(ShopPresenterImpl instance) {
    }

    public static void injectContext(ShopPresenterImpl presenter, Context context) {
        presenter.context = context;
    }

    /**
     * Named injectHttpApi, unlike the injectApi setters of the other injectors here.
     */
    public static void injectHttpApi(ShopPresenterImpl presenter, HttpApi api) {
        presenter.httpApi = api;
    }
}
