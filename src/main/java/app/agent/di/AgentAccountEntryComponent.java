package app.agent.di;

import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.account.AccountModule;
import dagger.android.AndroidInjector;
import dagger.Subcomponent;

/**
 * Defines a Subcomponent that is installed into another Component to define a mapping of
 * sub-modules to the object graph.
 */
@ActivityScoped
@Subcomponent(modules = AccountModule.class)
public interface AgentAccountEntryComponent extends AndroidInjector<ActAgentAccountEntry> {

    /**
     * Builds instances of type Subcomponent to be installed into other Components.
     */
    @Subcomponent.Builder
    abstract class AgentAccountEntryComponentBuilder extends AndroidInjector.Builder<ActAgentAccountEntry> {

    }
}
