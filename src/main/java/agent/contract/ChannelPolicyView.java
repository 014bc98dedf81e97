/*
 * View contract typed to AgentChannelCheckPresenter, exposing an Activity context and the result
 * callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentChannelCheckPresenter;

public interface ChannelPolicyView<T> extends BaseView<AgentChannelCheckPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T t);
}
