/*
 * Presenter contract for AgentTerminalView2 exposing one varargs queryTerminal request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentTerminalContract2 extends BasePresenter<AgentTerminalView2> {
    void queryTerminal(String... params);
}
