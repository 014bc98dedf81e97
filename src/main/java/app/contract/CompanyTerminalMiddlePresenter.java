package app.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Contract of a company terminal screen, bound to CompanyTerminalMiddlePresenterImpl in ActivityCommonModule.
 */
public interface CompanyTerminalMiddlePresenter extends BasePresenter<BaseViewRefactor> {
}
