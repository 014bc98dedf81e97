/*
 * Provider for AgentTerminalListPresenter which, unlike the HttpApi and Context factories beside
 * it, passes its dependencies through the presenter's constructor. get reads the UserRepository
 * and SchedulerProvider providers and hands both values to newInstance, so each call yields a new
 * presenter. create builds the factory from the two providers, and newInstance can also be called
 * directly with ready values.
 */
package app.agent.presenter;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Provider;

public final class AgentTerminalListPresenter_Factory implements Provider<AgentTerminalListPresenter> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public AgentTerminalListPresenter_Factory(Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    // Instances are only built through create(...)
    @Override
    public AgentTerminalListPresenter get() {
        // The repository provider is read before the scheduler provider. A null from either is
        // passed on unchecked to the presenter's constructor.
        return newInstance(userRepositoryProvider.get(), schedulerProviderProvider.get());
    }

    public static AgentTerminalListPresenter_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new AgentTerminalListPresenter_Factory(userRepositoryProvider, schedulerProviderProvider);
    }

    /**
     * Returns a new AgentTerminalListPresenter directly. The argument order is repository first,
     * then scheduler provider.
     */
    public static AgentTerminalListPresenter newInstance(UserRepository userRepository, SchedulerProvider schedulerProvider) {
        return new AgentTerminalListPresenter(userRepository, schedulerProvider);
    }
}
