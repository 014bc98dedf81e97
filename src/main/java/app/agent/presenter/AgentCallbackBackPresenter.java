package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

import javax.inject.Inject;

import agent.contract.CallBackBackPresenter;

/**
 * Holds the view of a callback screen; ActivityCommonModule binds CallBackBackPresenter to it. No caller in the
 * app asks it for a request, so, like AgentEmptyPresenter, it only takes and drops the view.
 */
public class AgentCallbackBackPresenter extends AbstractPresenter<BaseViewRefactor> implements CallBackBackPresenter {

    @Inject
    public AgentCallbackBackPresenter() {
    }
}
