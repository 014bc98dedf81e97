/*
 * View contract typed to BasePresenter2, adding nothing beyond BaseView's own members.
 */
package app.presenter;

import com.yf.module_basetool.base.BaseView;

import account.presenter.BasePresenter2;

public interface BankView<T> extends BaseView<BasePresenter2, T> {
}
