/*
 * Callbacks that a card screen offers SettleCardPresenter: an Activity context and one result
 * method per card operation. Delete and revise results arrive as ResultActionBean wrapped in
 * BaseHttpResultBean, while other results go through setRequestReturn.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_bean.publicbean.ResultActionBean;

import account.presenter.SettleCardPresenter;

public interface CardCashView<T> extends BaseView<SettleCardPresenter, T> {
    Activity getContext();

    void setRequestDeleteCard(BaseHttpResultBean<ResultActionBean> result);

    @Override
    void setRequestReturn(T result);

    void setRequestReviseCard(BaseHttpResultBean<ResultActionBean> result);

    void setRequestReviseCardCash(BaseHttpResultBean<ResultActionBean> result);
}
