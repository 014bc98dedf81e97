/*
 * View contract typed to AccountPresenter, adding nothing beyond BaseView's own members.
 */
package app.presenter;

import com.yf.module_basetool.base.BaseView;

import account.presenter.AccountPresenter;

public interface TerminalView<T> extends BaseView<AccountPresenter, T> {

}
