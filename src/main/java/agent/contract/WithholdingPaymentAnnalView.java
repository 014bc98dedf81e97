/*
 * View contract for annal lists, typed to PaymentAnnalPresenter, with an Activity context and
 * separate callbacks for first results, load-more results and failures.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.PaymentAnnalPresenter;

public interface WithholdingPaymentAnnalView<T> extends BaseView<PaymentAnnalPresenter, T> {
    void setRequestReturnLoadMore(T t);

    Activity getContext();

    @Override
    void setRequestReturn(T t);


    void setErrorRequest(Throwable throwable);
}
