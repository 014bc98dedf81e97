/*
 * Presenter for UpdateView, which extends BaseViewRefactor rather than BaseView. It is bound to
 * account.presenter.LoginPresenter.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface ResetPresenter extends BasePresenter<UpdateView> {
}
