/*
 * Two callbacks, each with its own bean type, deliver MerchantBean and MerchantUnbindTerminalBean
 * separately, so the view fills them independently.
 */
package app.agent.mvp;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

/**
 * Merchant terminal lists (BindTerminalFragment), served by AgentTerminalBindPresenter.
 */
public interface MerchantBindView extends BaseViewRefactor {
    void onBindTerminalsReturn(MerchantBean bean);

    void onUnbindTerminalsReturn(MerchantUnbindTerminalBean unbindBean);
}
