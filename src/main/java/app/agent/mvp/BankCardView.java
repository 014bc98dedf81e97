package app.agent.mvp;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.account.BankCardPresenter;

/**
 * Settlement card screen: each answer's body comes to setRequestReturn.
 */
public interface BankCardView<T> extends BaseView<BankCardPresenter, T> {
    Activity getContext();
}
