/*
 * View contract for channel management with an Activity context, the generic result callback, and
 * api274Success taking two String payloads.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentChannelManagePresenter;

public interface ChanelManageView<T> extends BaseView<AgentChannelManagePresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T t);

    void api274Success(String agentInfoBean, String channelListBean);
}
