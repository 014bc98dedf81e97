/*
 * Presenter contract for ChannelPolicyView exposing one varargs loadChannelPolicy request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ChannelPolicyContract extends BasePresenter<ChannelPolicyView> {
    void loadChannelPolicy(String... params);
}
