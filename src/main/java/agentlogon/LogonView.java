package agentlogon;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseView;

/**
 * Agent logon screen (ActAgentLogon): a result bean comes to setRequestReturn.
 */
public interface LogonView<T> extends BaseView<BasePresenter, T> {
}
