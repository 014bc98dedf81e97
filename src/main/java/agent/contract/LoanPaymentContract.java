package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Loan repayment: submit (api_060), balance query (api_062), balance (api_061) and the pay result
 * report (api_081); bound to LoanPaymentPresenter in ActivityCommonModule.
 */
public interface LoanPaymentContract extends BasePresenter<LoanPaymentView> {
    void submitPayment(String... userMessage);

    void queryPaymentBalance(String... userMessage);

    void reportPaymentResult(String... userMessage);

    void loadPaymentBalance(String... userMessage);
}
