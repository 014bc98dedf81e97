package agentlogon;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter of the agent logon screen (ActAgentLogon), bound in LogonModule.
 */
public interface LogonPresenter extends BasePresenter<LogonView> {
}
