/*
 * Provider for TerminalChangePricePresenter that uses constructor injection rather than field
 * setters. It keeps one provider for the repository and one for the scheduler provider, and offers
 * create as a static wrapper over its constructor.
 */
package app.agent.presenter;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Provider;

/**
 * get() returns a new TerminalChangePricePresenter on every call. It passes the repository first
 * and the scheduler provider second, and reads both providers each time.
 */
public final class TerminalChangePricePresenter_Factory implements Provider<TerminalChangePricePresenter> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public TerminalChangePricePresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TerminalChangePricePresenter get() {
    // Argument order follows the presenter's constructor, repository first. Two get() calls give
    // two distinct presenters, and nothing is cached between calls.
    return new TerminalChangePricePresenter(userRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static TerminalChangePricePresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new TerminalChangePricePresenter_Factory(userRepositoryProvider, schedulerProviderProvider);
  }
}
