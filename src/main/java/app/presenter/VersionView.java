/*
 * View for BankLogoPresenter with an Activity context and a single typed result callback.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import account.presenter.BankLogoPresenter;

public interface VersionView<T> extends BaseView<BankLogoPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
