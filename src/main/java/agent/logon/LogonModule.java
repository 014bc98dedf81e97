package agent.logon;

import com.yf.module_basetool.scope.ActivityScoped;

import agentlogon.LogonPresenter;
import agentlogon.LogonPresenterImpl;
import dagger.Binds;
import dagger.Module;

/**
 * Bindings of the agent logon screen (ActAgentLogon, LogonComponent): its injected LogonPresenter.
 */
@Module
public interface LogonModule {
    @ActivityScoped
    @Binds
    LogonPresenter bindLogonPresenter(LogonPresenterImpl logonPresenter);
}
