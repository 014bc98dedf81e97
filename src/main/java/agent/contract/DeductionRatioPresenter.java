/*
 * Presenter contract for DeductionRatioView: paged log loading by int page and limit, plus varargs
 * submit and save calls.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface DeductionRatioPresenter extends BasePresenter<DeductionRatioView>{
    void loadDeductLog(int page,int limit);
    void submitDeduct(String... params);
    void saveRates(String... params);
}
