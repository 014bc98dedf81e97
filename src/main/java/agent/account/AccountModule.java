package agent.account;

import com.yf.module_basetool.scope.ActivityScoped;

import app.account.AgentAccountPresenter;
import dagger.Binds;
import dagger.Module;
import minecontract.AgentAccountEntryPresenter;

/**
 * Bindings of the account entry screen (ActAgentAccountEntry, AgentAccountEntryComponent): its
 * injected AgentAccountEntryPresenter is AgentAccountPresenter (api_054).
 */
@Module
public interface AccountModule {
    @ActivityScoped
    @Binds
    AgentAccountEntryPresenter bindAgentAccountEntryPresenter(AgentAccountPresenter agentAccountPresenter);
}
