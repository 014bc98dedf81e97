/*
 * Presenter contract for AgentChannelCheckView; checkChannel takes untyped String varargs whose
 * order the compiler does not check.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentChannelCheckContract extends BasePresenter<AgentChannelCheckView>{
    void checkChannel(String...params);
}
