package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

import mvp.ChannelDataView;

/**
 * A channel's day or month data (api_086), bound to AgentChannelPresenter in ActivityCommonModule.
 */
public interface ChannelPresenter extends BasePresenter<ChannelDataView> {
    void loadChannelData(int level, String id, int pageNum);
}
