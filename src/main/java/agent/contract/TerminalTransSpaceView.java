/*
 * View contract typed to AgentPosSpacePresenter, exposing an Activity context and the result
 * callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentPosSpacePresenter;

public interface TerminalTransSpaceView<T> extends BaseView<AgentPosSpacePresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T t);
}
