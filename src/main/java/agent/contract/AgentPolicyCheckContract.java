/*
 * Presenter contract for AgentPolicyCheckView exposing one varargs checkPolicy request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentPolicyCheckContract extends BasePresenter<AgentPolicyCheckView>{
    void checkPolicy(String...params);
}
