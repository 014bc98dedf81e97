/*
 * View side of the channel data screen; the channel data arrives in one call as an
 * AgentChanelDataBean.
 */
package mvp;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentChanelDataBean;

/**
 * Channel data screen (ChanelDataFragment).
 */
public interface ChannelDataView extends BaseViewRefactor {
    void showChannelData(AgentChanelDataBean data);
}
