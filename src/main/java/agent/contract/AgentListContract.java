/*
 * Presenter contract tied to AgentListView, adding nothing to BasePresenter.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentListContract extends BasePresenter<AgentListView> {
}
