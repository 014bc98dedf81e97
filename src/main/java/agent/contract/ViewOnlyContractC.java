package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * View-only presenter contract, bound to ViewOnlyPresenterC in ActivityCommonModule.
 */
public interface ViewOnlyContractC extends BasePresenter<ViewOnlyViewC> {
}
