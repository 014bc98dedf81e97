/*
 * View contract for income detail with a FragmentActivity context and separate callbacks for
 * first-page results, load-more results and request failures.
 */
package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentIncomeDetailModel;

public interface IncomeDetailView<T> extends BaseView<AgentIncomeDetailModel, T> {
    FragmentActivity getContext();

    @Override
    void setRequestReturn(T t);

    void setErrorRequest(Throwable throwable);

    void setLoadingMoreRequest(T t);
}
