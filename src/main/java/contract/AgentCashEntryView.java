package contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.account.AgentCashPresenter;

/**
 * Withdrawal screen: cash info and the submit result come to setRequestReturn, the tip and task
 * answers to setCashTipRuturn, failures to setFailReturn.
 */
public interface AgentCashEntryView<T> extends BaseView<AgentCashPresenter, T> {
    Activity getContext();

    void setCashTipRuturn(Object object);

    void setFailReturn(Throwable e);
}
