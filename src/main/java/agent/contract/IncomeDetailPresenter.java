/*
 * Presenter contract for IncomeDetailView with first-load and load-more requests for both income
 * detail and income cash back.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface IncomeDetailPresenter extends BasePresenter<IncomeDetailView> {
    void loadMoreIncomeDetail(String... params);

    void loadIncomeCashBack(String... params);

    void loadIncomeDetail(String... params);

    void loadMoreIncomeCashBack(String... params);
}
