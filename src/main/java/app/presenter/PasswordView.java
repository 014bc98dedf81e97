/*
 * View for ChangePwdPresenter with an Activity context and a single typed result callback.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import account.presenter.ChangePwdPresenter;

public interface PasswordView<T> extends BaseView<ChangePwdPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
