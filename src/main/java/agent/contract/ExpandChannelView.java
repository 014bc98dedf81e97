/*
 * View contract typed to VerificationPresenter, exposing an Activity context and the result
 * callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.VerificationPresenter;

public interface ExpandChannelView<T> extends BaseView<VerificationPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T t);
}
