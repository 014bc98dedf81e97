/*
 * Supplies ShopPresenterImpl objects to whatever resolves Provider<ShopPresenterImpl>, using the
 * API client and context that the two providers hold. Building and filling are separate steps:
 * this class only calls the no-argument constructor, and ShopPresenterImpl_MembersInjector's
 * static setters write the fields.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Each get() builds a new ShopPresenterImpl and fills its two fields from the providers. Nothing
 * is cached, so every call returns a separate instance.
 */
public final class ShopPresenterImpl_Factory implements Provider<ShopPresenterImpl> {
    public final Provider<HttpApi> httpApiProvider;

    public final Provider<Context> contextProvider;

    public ShopPresenterImpl_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShopPresenterImpl get() {
        // The fields are written after construction, so the constructor cannot read httpApi or
        // context.
        ShopPresenterImpl passwordPresenter = new ShopPresenterImpl();
        ShopPresenterImpl_MembersInjector.injectHttpApi(passwordPresenter, httpApiProvider.get());
        ShopPresenterImpl_MembersInjector.injectContext(passwordPresenter, contextProvider.get());
        return passwordPresenter;
    }

    public static ShopPresenterImpl_Factory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new ShopPresenterImpl_Factory(httpApiProvider, contextProvider);
    }

    /**
     * Skips both setters, so the returned object has neither dependency set by this factory.
     */
    public static ShopPresenterImpl newInstance() {
        return new ShopPresenterImpl();
    }
}
