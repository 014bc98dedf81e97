package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * The logged-in agent's channels with their policies (api_100), bound to
 * AgentChannelPolicyBackPresenter in ActivityCommonModule.
 */
public interface ChannelPolicyBackPresenter extends BasePresenter<ChannelPolicyBackView> {
    void loadSelectableData();
}
