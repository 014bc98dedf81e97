/*
 * Presenter contract tied to BaseView2, adding nothing to BasePresenter.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface IncomeDetailPresenter2 extends BasePresenter<BaseView2> {

}
