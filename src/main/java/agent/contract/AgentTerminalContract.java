/*
 * Presenter contract for AgentTerminalView exposing one varargs loadTerminalInfo request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentTerminalContract extends BasePresenter<AgentTerminalView> {
    void loadTerminalInfo(String... params);
}
