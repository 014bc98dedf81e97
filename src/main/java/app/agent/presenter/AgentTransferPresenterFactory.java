package app.agent.presenter;

import javax.inject.Provider;

public final class AgentTransferPresenterFactory implements Provider<AgentTransferPresenter> {
  @Override
  public AgentTransferPresenter get() {
    return provideInstance();
  }

  /**
   * Builds a new presenter on each call without setting api or context.
   */
  public static AgentTransferPresenter provideInstance() {
    return new AgentTransferPresenter();
  }
}
