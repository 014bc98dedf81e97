/*
 * Builds the agent summary presenter on AbstractPresenter of BaseViewRefactor. No view handling or
 * request of its own is defined here.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Inject;

import agent.contract.AgentSummaryContract;
import com.yf.module_basetool.base.BaseViewRefactor;

public class AgentSummaryPresenter extends AbstractPresenter<BaseViewRefactor> implements AgentSummaryContract {
    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    /**
     * Both collaborators arrive through constructor injection into final fields, so they stay
     * fixed for the presenter's lifetime.
     */
    @Inject
    public AgentSummaryPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }


}
