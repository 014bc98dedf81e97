/*
 * Callbacks for a screen that receives an AgentParamBean and saves parameters; the failure and
 * success callbacks carry no data.
 */
package app.agent.mvp;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentParamBean;

/**
 * Merchant rate setting (SetMerchantParamsRateActivity), served by AgentParamsPresenter.
 */
public interface AgentParamsViewContract extends BaseViewRefactor {
    void onRateRegionReturn(AgentParamBean agentMaxRateBean);

    void onreturnParamsFail();

    void onSetParamsSuccess();
}
