/*
 * Fills a BaseApplication's Dagger Android dispatching injectors, one for each component kind:
 * activities, broadcast receivers, framework fragments, services, content providers and
 * support-library fragments. The six providers are stored at construction and not called there;
 * injectMembers later calls each provider's get() and hands the result to the instance. Five of
 * them go through DaggerApplication_MembersInjector's static setters, then its set-injected step
 * runs, and the support-fragment dispatcher is assigned last through this class's own static
 * setter.
 */
package com.yf.module_basetool.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Each field holds a provider rather than an injector, so a dispatcher is obtained from its
   * provider again on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      fragmentSupportInjectorProvider;

  /**
   * Only stores the six providers; nothing is resolved until injectMembers runs.
   */
  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentSupportInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.fragmentSupportInjectorProvider = fragmentSupportInjectorProvider;
  }

  /**
   * Works the same as the constructor. Every provider parameter has a different generic argument,
   * so passing one in the wrong position fails to compile.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentSupportInjectorProvider) {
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
    // Each line calls get() on its provider once and passes the result straight to the matching
    // DaggerApplication setter for this instance.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Runs the @Inject method that DaggerApplication uses to record that member injection has
    // happened. It comes after the five framework dispatchers are set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-fragment injector is written straight to the field rather than through
    // DaggerApplication_MembersInjector, so BaseApplication must keep that field visible to this
    // package.
    injectFragmentSupportInjector(instance, fragmentSupportInjectorProvider.get());
  }

  /**
   * Public and static, so callers can set the field without a MembersInjector instance. It assigns
   * the field directly, replacing any earlier value, and does no null check.
   */
  public static void injectFragmentSupportInjector(
      BaseApplication instance,
      DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentSupportInjector) {
    instance.fragmentSupportInjector = fragmentSupportInjector;
  }
}
