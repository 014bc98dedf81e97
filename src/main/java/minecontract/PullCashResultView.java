package minecontract;

import com.yf.module_basetool.base.BaseView;

import app.account.AgentPresenter;

/**
 * Withdrawal result screen.
 */
public interface PullCashResultView<T> extends BaseView<AgentPresenter, T> {
}
