/*
 * View contract for channel checks that exposes its hosting Activity and re-declares the typed
 * result callback inherited from BaseView.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentChannelCheckPresenter;

public interface AgentChannelCheckView<T> extends BaseView<AgentChannelCheckPresenter, T> {
    Activity getContext();
    @Override
    void setRequestReturn(T t);
}
