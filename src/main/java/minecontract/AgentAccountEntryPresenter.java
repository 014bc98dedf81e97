package minecontract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Account entries (账户流水, api_054), served by app.account.AgentAccountPresenter.
 */
public interface AgentAccountEntryPresenter extends BasePresenter<AgentAccountEntryView> {
    void requestAccountEntries(String... params);

    void loadMoreAccountEntries(String... params);
}
