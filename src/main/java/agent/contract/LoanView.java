/*
 * View contract for loans, typed to LoanPresenter, with a FragmentActivity context and distinct
 * callbacks for first results, more results and errors.
 */
package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.LoanPresenter;

public interface LoanView<T> extends BaseView<LoanPresenter, T> {

    @Override
    void setRequestReturn(T t);

    FragmentActivity getContext();

    void setErrorRequest(Throwable throwable);

    void setLoadingMoreRequest(T t);
}
