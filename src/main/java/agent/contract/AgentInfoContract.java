/*
 * Presenter contract tied to AgentInfoView with no methods of its own.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentInfoContract extends BasePresenter<AgentInfoView> {
}
