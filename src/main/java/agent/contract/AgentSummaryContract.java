package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter contract with Object as its view type, bound to AgentSummaryPresenter.
 */
public interface AgentSummaryContract extends BasePresenter<Object> {
}
