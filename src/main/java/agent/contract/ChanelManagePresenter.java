/*
 * Presenter contract for ChanelManageView with two varargs queries: the manage list and the agent
 * channel.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ChanelManagePresenter extends BasePresenter<ChanelManageView> {
    void queryChannelManageList(String... params);

    void queryAgentChannel(String... params);
}
