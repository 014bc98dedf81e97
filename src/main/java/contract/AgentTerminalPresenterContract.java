package contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Loan terminals (api_051) and a terminal's repayment detail (api_050); bound to
 * AgentTerminalPresenter in ActivityCommonModule.
 */
public interface AgentTerminalPresenterContract extends BasePresenter<AgentTerminalViewContract> {
    void queryLoanTerminal(String... ss);

    void queryTerminalDetail(String... ss);
}
