/*
 * View contract for terminal queries, typed to AgentTerminalPresenter3, exposing an Activity
 * context and the result callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentTerminalPresenter3;

public interface AgentTerminalView2<T> extends BaseView<AgentTerminalPresenter3, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T t);
}
