/*
 * View contract parameterised by AgentRecordPresenter and result type T, adding no members.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentRecordPresenter;

public interface AgentRecordView<T> extends BaseView<AgentRecordPresenter, T> {

}
