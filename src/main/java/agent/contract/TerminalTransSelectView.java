/*
 * View contract typed to AgentPosSelectPresenter, exposing an Activity context and the result
 * callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentPosSelectPresenter;

public interface TerminalTransSelectView<T> extends BaseView<AgentPosSelectPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T t);
}
