/*
 * View callbacks deliver a list of AgentCheckPolicyBean.PolicyItem, and a confirm answer that
 * pairs an int position with a TerminalQueryBean.
 */
package app.agent.mvp;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.TerminalQueryBean;

import java.util.List;

/**
 * Policy pick list (SelectPolicyActivity), served by AgentPolicyPresenter.
 */
public interface AgentPolicyView extends BaseViewRefactor {
    void onPolicyDataReturn(List<AgentCheckPolicyBean.PolicyItem> data);

    void onConfirmPolicyDataReturn(int position, TerminalQueryBean queryResult);
}
