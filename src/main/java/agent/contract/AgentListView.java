/*
 * View contract parameterised by AgentListPresenter and result type T, with no extra members.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentListPresenter;

public interface AgentListView<T> extends BaseView<AgentListPresenter, T> {

}
