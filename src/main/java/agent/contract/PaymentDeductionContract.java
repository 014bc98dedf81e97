package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Payment deduction presenter contract, bound to PaymentDeductionPresenter in
 * ActivityCommonModule.
 */
public interface PaymentDeductionContract extends BasePresenter<PaymentDeductionView> {
    void requestDeduction(String s, String min, String max, String sid, int page, String rate);

    void loadDeductionHead(String... params);
}
