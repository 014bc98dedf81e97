package agent.income;

import agent.contract.ActivityCommonModule;
import dagger.Module;

/**
 * Bindings of the income tab (FragAgentMainIncome, MainIncomeFragmentComponent): the agent screens'
 * presenter bindings, as every other agent subcomponent has them.
 */
@Module(includes = ActivityCommonModule.class)
public abstract class MainIncomeModule {
}
