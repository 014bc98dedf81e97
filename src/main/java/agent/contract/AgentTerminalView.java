/*
 * View contract for terminal info, typed to AgentTerminalPresenter2, exposing a FragmentActivity
 * context and the result callback.
 */
package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentTerminalPresenter2;

public interface AgentTerminalView<T> extends BaseView<AgentTerminalPresenter2, T> {
    FragmentActivity getContext();

    @Override
    void setRequestReturn(T t);
}
