/*
 * Presenter contract tied to AgentBaseView, adding no methods to BasePresenter.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentBaseContract extends BasePresenter<AgentBaseView> {
}
