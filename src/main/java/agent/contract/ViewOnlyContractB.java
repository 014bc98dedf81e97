/*
 * Presenter contract tied to ViewOnlyViewB, adding nothing to BasePresenter.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ViewOnlyContractB extends BasePresenter<ViewOnlyViewB> {
}
