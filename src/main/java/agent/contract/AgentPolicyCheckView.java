/*
 * View contract for policy checks, typed to AgentPolicyCheckPresenter, exposing an Activity
 * context and the result callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentPolicyCheckPresenter;

public interface AgentPolicyCheckView<T> extends BaseView<AgentPolicyCheckPresenter, T> {
    Activity getContext();
    @Override
    void setRequestReturn(T t);
}
