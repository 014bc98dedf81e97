package contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Withdrawal (提现): cash info (api_056), submit (api_055), tip (api_300) and the task checks
 * (api_164, api_163); served by app.account.AgentCashPresenter.
 */
public interface AgentCashEntryPresenter extends BasePresenter<AgentCashEntryView> {
    void requestPullCashInfo(String... params);

    void submitPullCash(String... params);

    void requestCashTip(String... params);

    void requestFesco(String... params);

    void requestCustomFesco(String... params);
}
