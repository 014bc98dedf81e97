/*
 * View contract for channel detail, typed to AgentChannelDetailPresenter, with the result callback
 * and an Activity context.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentChannelDetailPresenter;

public interface ChanelDetailView<T> extends BaseView<AgentChannelDetailPresenter, T> {

    @Override
    void setRequestReturn(T t);

    Activity getContext();
}
