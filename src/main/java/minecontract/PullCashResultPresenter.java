package minecontract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Withdrawal result screen's presenter (no request of its own), served by app.account.AgentPresenter.
 */
public interface PullCashResultPresenter extends BasePresenter<PullCashResultView> {
}
