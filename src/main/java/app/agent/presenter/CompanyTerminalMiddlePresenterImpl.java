package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

import javax.inject.Inject;

import app.contract.CompanyTerminalMiddlePresenter;

/**
 * Holds the view of a company terminal screen; ActivityCommonModule binds CompanyTerminalMiddlePresenter to it. No caller in the
 * app asks it for a request, so, like AgentEmptyPresenter, it only takes and drops the view.
 */
public class CompanyTerminalMiddlePresenterImpl extends AbstractPresenter<BaseViewRefactor> implements CompanyTerminalMiddlePresenter {

    @Inject
    public CompanyTerminalMiddlePresenterImpl() {
    }
}
