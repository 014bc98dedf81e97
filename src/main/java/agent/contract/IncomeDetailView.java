package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.income.IncomeDetailModel;

/**
 * Income detail view; initial results, load-more results and errors have separate callbacks.
 */
public interface IncomeDetailView<T> extends BaseView<IncomeDetailModel, T> {
    FragmentActivity getContext();

    @Override
    void setRequestReturn(T t);

    void setErrorRequest(Throwable throwable);

    void setLoadingMoreRequest(T t);
}
