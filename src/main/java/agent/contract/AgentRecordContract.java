/*
 * Presenter contract tied to AgentRecordView with no methods of its own.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentRecordContract extends BasePresenter<AgentRecordView> {

}
