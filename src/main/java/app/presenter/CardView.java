/*
 * View contract typed to ApiPresenter, adding nothing beyond BaseView's own members.
 */
package app.presenter;

import com.yf.module_basetool.base.BaseView;

import account.presenter.ApiPresenter;

public interface CardView<T> extends BaseView<ApiPresenter, T> {

}
