package contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentTerminalPresenter;

/**
 * View served by AgentTerminalPresenter: each answer's body comes to setRequestReturn.
 */
public interface AgentTerminalViewContract<T> extends BaseView<AgentTerminalPresenter, T> {
    Activity getContext();
}
