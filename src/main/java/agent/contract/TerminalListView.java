/*
 * Adds one result callback for the terminal overview data to BaseViewRefactor.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;

/**
 * Terminal overview screen (ActAgentTerminalManage).
 */
public interface TerminalListView extends BaseViewRefactor {
    /**
     * Receives the loaded overview as one bean.
     */
    void setRequestReturn(AgentTerminalManageBean data);
}
