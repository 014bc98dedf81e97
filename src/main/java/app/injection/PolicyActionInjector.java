/*
 * Sets the action field of a TerminalCallBackPolicy to a ChannelPolicyContract, taken from a
 * Provider when Dagger calls injectMembers or passed straight in through the static injectAction
 * helper.
 */
package app.injection;

import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackPolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

import agent.contract.ChannelPolicyContract;

public final class PolicyActionInjector
    implements MembersInjector<TerminalCallBackPolicy> {
  private final Provider<ChannelPolicyContract> actionProvider;

  public PolicyActionInjector(Provider<ChannelPolicyContract> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public void injectMembers(TerminalCallBackPolicy instance) {
    // Each call to injectMembers asks the provider again, so the binding's scope decides whether
    // injected instances share one contract object.
    instance.action = actionProvider.get();
  }

  public static void injectAction(TerminalCallBackPolicy instance,
      ChannelPolicyContract action) {
    instance.action = action;
  }
}
