package com.yf.module_basetool.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;

import f4.d_2;
import f4.e_2;

import javax.inject.Provider;

/**
 * Copies six injector providers onto a BaseApplication. Each provider's get() runs once per
 * injectMembers call, so a provider that isn't scoped hands out a fresh value on every injection.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<e_2<Activity>> activityInjectorProvider;

  private final Provider<e_2<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<e_2<Fragment>> fragmentInjectorProvider;

  private final Provider<e_2<Service>> serviceInjectorProvider;

  private final Provider<e_2<ContentProvider>> contentProviderInjectorProvider;

  private final Provider<e_2<android.support.v4.app.Fragment>>
      fragmentSupportInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<e_2<Activity>> activityInjectorProvider,
      Provider<e_2<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<e_2<Fragment>> fragmentInjectorProvider,
      Provider<e_2<Service>> serviceInjectorProvider,
      Provider<e_2<ContentProvider>> contentProviderInjectorProvider,
      Provider<e_2<android.support.v4.app.Fragment>> fragmentSupportInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.fragmentSupportInjectorProvider = fragmentSupportInjectorProvider;
  }

  /**
   * Static factory. It takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<e_2<Activity>> activityInjectorProvider,
      Provider<e_2<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<e_2<Fragment>> fragmentInjectorProvider,
      Provider<e_2<Service>> serviceInjectorProvider,
      Provider<e_2<ContentProvider>> contentProviderInjectorProvider,
      Provider<e_2<android.support.v4.app.Fragment>> fragmentSupportInjectorProvider) {
    return new BaseApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        fragmentSupportInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The assignments run in a fixed order. The fragment-support injector comes last.
    d_2.a(instance, activityInjectorProvider.get());
    d_2.b(instance, broadcastReceiverInjectorProvider.get());
    d_2.d(instance, fragmentInjectorProvider.get());
    d_2.e(instance, serviceInjectorProvider.get());
    d_2.c(instance, contentProviderInjectorProvider.get());
    // This call gets only the instance and no provider value.
    d_2.f(instance);
    // The support-fragment injector is written straight to the field rather than through d_2, so
    // BaseApplication must keep that field visible to this package.
    injectFragmentSupportInjector(instance, fragmentSupportInjectorProvider.get());
  }

  public static void injectFragmentSupportInjector(
      BaseApplication instance,
      e_2<android.support.v4.app.Fragment> fragmentSupportInjector) {
    instance.fragmentSupportInjector = fragmentSupportInjector;
  }
}
