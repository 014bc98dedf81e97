package app.agent.presenter;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Provider;

public final class AgentParamsPresenterFactory implements Provider<AgentTerminalListPresenter> {
    public AgentParamsPresenterFactory() {}

    // Instances are only built through create(...)
    @Override
    public AgentTerminalListPresenter get() {
        throw new RuntimeException();
    }

    /**
     * Returns a new AgentTerminalListPresenter directly. The argument order is repository first,
     * then scheduler provider.
     */
    public static AgentTerminalListPresenter create(UserRepository userRepository, SchedulerProvider schedulerProvider) {
        return new AgentTerminalListPresenter(userRepository, schedulerProvider);
    }
}
