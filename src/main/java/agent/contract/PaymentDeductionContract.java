/*
 * Presenter contract for PaymentDeductionView: a fixed six-argument item query that includes an
 * int position, and a varargs head loader.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface PaymentDeductionContract extends BasePresenter<PaymentDeductionView> {
    void queryDeductionItem(String accountType, String id, String loanId, String term, int position, String tag);

    void loadDeductionHead(String... params);
}
