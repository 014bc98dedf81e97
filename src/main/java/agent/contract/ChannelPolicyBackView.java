/*
 * Adds one result callback for the channel-policy data to BaseViewRefactor.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

/**
 * View served by AgentChannelPolicyBackPresenter.
 */
public interface ChannelPolicyBackView extends BaseViewRefactor {
    /**
     * Receives the loaded data as one bean.
     */
    void requestBack(AgentSelectChanelPolicyBean data);
}
