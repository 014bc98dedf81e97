package app.agent.di;

import com.yf.module_app_agent.ui.fragment.income.FragAgentMainIncome;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.income.MainIncomeModule;
import dagger.android.AndroidInjector;
import dagger.Subcomponent;

/**
 * Defines a Subcomponent that is installed into another Component to define a mapping of
 * sub-modules to the object graph.
 */
@ActivityScoped
@Subcomponent(modules = MainIncomeModule.class)
public interface MainIncomeFragmentComponent extends AndroidInjector<FragAgentMainIncome> {

    /**
     * Builds instances of type Subcomponent to be installed into other Components.
     */
    @Subcomponent.Builder
    abstract class MainIncomeFragmentComponentBuilder extends AndroidInjector.Builder<FragAgentMainIncome> {

    }
}
