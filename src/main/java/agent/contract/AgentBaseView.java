/*
 * View contract parameterised by AgentBasePresenter and a result type T, with no extra members.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentBasePresenter;

public interface AgentBaseView<T> extends BaseView<AgentBasePresenter, T> {
}
