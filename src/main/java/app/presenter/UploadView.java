/*
 * View for AuthPresenter with an Activity context, a String error callback and a typed result
 * callback.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import account.presenter.AuthPresenter;

public interface UploadView<T> extends BaseView<AuthPresenter, T> {
    Activity getContext();

    void setError(String msg);

    @Override
    void setRequestReturn(T result);
}
