package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

import javax.inject.Inject;

import agent.contract.ExpandChannelBackPresenter;

/**
 * Holds the view of the channel expansion screens (ActAgentExpandChanel, ActAgentExpandQr); ActivityCommonModule binds ExpandChannelBackPresenter to it. No caller in the
 * app asks it for a request, so, like AgentEmptyPresenter, it only takes and drops the view.
 */
public class ExpandPresenter extends AbstractPresenter<BaseViewRefactor> implements ExpandChannelBackPresenter {

    @Inject
    public ExpandPresenter() {
    }
}
