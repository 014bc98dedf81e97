/*
 * Presenter contract for AgentPaybackView exposing one varargs queryPayback request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentPaybackContract extends BasePresenter<AgentPaybackView> {
    void queryPayback(String... params);
}
