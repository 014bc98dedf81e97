/*
 * View for MessageNoticePresenter with a FragmentActivity context, a Throwable error callback, and
 * two callbacks that both take the result type T.
 */
package app.presenter;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import account.presenter.MessageNoticePresenter;

public interface LoginView<T> extends BaseView<MessageNoticePresenter, T> {
    FragmentActivity getContext();
    void setErrorRequest(Throwable throwable);
    @Override
    void setRequestReturn(T result);
    void showResult(T result);
}
