/*
 * Sets the action field of a TerminalCallBack to a ChannelPolicyContract, taken from a Provider
 * when Dagger calls injectMembers or passed straight in through the static injectAction helper.
 */
package app.injection;

import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBack;

import dagger.MembersInjector;

import javax.inject.Provider;

import agent.contract.ChannelPolicyContract;

public final class CallBackActionInjector
    implements MembersInjector<TerminalCallBack> {
  private final Provider<ChannelPolicyContract> actionProvider;

  public CallBackActionInjector(Provider<ChannelPolicyContract> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public void injectMembers(TerminalCallBack instance) {
    // Each call to injectMembers asks the provider again, so the binding's scope decides whether
    // instances share one contract.
    instance.action = actionProvider.get();
  }

  public static void injectAction(TerminalCallBack instance,
      ChannelPolicyContract action) {
    instance.action = action;
  }
}
