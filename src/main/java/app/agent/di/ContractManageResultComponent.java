package app.agent.di;

import com.yf.module_app_agent.ui.activity.home.ContractManageResultActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.contract.ActivityCommonModule;
import dagger.android.AndroidInjector;
import dagger.Subcomponent;

/**
 * Defines a Subcomponent that is installed into another Component to define a mapping of
 * sub-modules to the object graph.
 */

@ActivityScoped
@Subcomponent(modules = ActivityCommonModule.class)
public interface ContractManageResultComponent extends AndroidInjector<ContractManageResultActivity> {

    /**
     * Builds instances of type Subcomponent to be installed into other Components.
     */
    @Subcomponent.Builder
    abstract class ContractManageResultComponentBuilder extends AndroidInjector.Builder<ContractManageResultActivity> {

    }
}
