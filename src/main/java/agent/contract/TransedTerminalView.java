package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.TransedTerminalPresenter;

/**
 * Transferred terminals screen: the answer's body comes to setRequestReturn.
 */
public interface TransedTerminalView<T> extends BaseView<TransedTerminalPresenter, T> {
    Activity getContext();
}
