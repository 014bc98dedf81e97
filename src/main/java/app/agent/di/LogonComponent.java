package app.agent.di;

import com.yf.module_app_agent.ui.activity.logon.ActAgentLogon;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.logon.LogonModule;
import dagger.android.AndroidInjector;
import dagger.Subcomponent;

/**
 * Defines a Subcomponent that is installed into another Component to define a mapping of
 * sub-modules to the object graph.
 */

@ActivityScoped
@Subcomponent(modules = LogonModule.class)
public interface LogonComponent extends AndroidInjector<ActAgentLogon> {

    /**
     * Builds instances of type Subcomponent to be installed into other Components.
     */
    @Subcomponent.Builder
    abstract class LogonComponentBuilder extends AndroidInjector.Builder<ActAgentLogon> {

    }
}
