/*
 * View for MessageActionPresenter with an Activity context and a single typed result callback.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import account.presenter.MessageActionPresenter;

public interface ProfileView<T> extends BaseView<MessageActionPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
