package app.contract;

import com.yf.module_basetool.base.BasePresenter;

import app.agent.mvp.AgentPolicyView;

/**
 * Policies: the list (api_029) and confirming one for the terminals (api_087); bound to AgentPolicyPresenter in ActivityCommonModule.
 */
public interface PolicyBackPresenter extends BasePresenter<AgentPolicyView> {
}
