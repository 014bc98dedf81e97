package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Terminal overview (api_031), served by AgentTerminalListPresenter.
 */
public interface TerminalListPresenter extends BasePresenter<TerminalListView> {
}
