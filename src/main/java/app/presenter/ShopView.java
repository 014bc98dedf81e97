/*
 * View for ShopPresenterImpl with an Activity context and a single typed result callback.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import account.presenter.ShopPresenterImpl;

public interface ShopView<T> extends BaseView<ShopPresenterImpl, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
