/*
 * Presenter contract for LoanView with a first-load and a load-more varargs request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface LoanContract extends BasePresenter<LoanView> {
    void requestMoreLoans(String... params);

    void requestLoan(String... params);
}
