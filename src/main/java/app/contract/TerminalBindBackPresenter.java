package app.contract;

import com.yf.module_basetool.base.BasePresenter;

import app.agent.mvp.MerchantBindView;

/**
 * A merchant's bound and unbound terminals (api_083, api_085); bound to AgentTerminalBindPresenter in ActivityCommonModule.
 */
public interface TerminalBindBackPresenter extends BasePresenter<MerchantBindView> {
}
