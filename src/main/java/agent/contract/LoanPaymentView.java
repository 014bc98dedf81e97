package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.LoanPaymentPresenter;

/**
 * Repayment screen: each answer's body comes to setRequestReturn.
 */
public interface LoanPaymentView<T> extends BaseView<LoanPaymentPresenter, T> {
    Activity getContext();
}
