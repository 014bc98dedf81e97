package app.contract;

import com.yf.module_basetool.base.BasePresenter;

import app.agent.mvp.AgentParamsViewContract;

/**
 * Merchant rates: rate ranges of a policy (api_092) and setting the rate (api_090); bound to AgentParamsPresenter in ActivityCommonModule.
 */
public interface ParamsBackPresenter extends BasePresenter<AgentParamsViewContract> {
}
