/*
 * Members injector for AbstractActivity. It holds one provider per injected field, and create
 * builds it from the two providers. injectMembers pulls a value from each provider and writes it
 * into the activity's public fields through the static helpers, the fragment dispatcher first and
 * the presenter second.
 */
package com.yf.module_basetool.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AbstractActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<AbstractActivity<T>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<T> actionProvider;

    public AbstractActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                            Provider<T> actionProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.actionProvider = actionProvider;
    }

    public static <T extends BasePresenter> MembersInjector<AbstractActivity<T>> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<T> actionProvider) {
        return new AbstractActivity_MembersInjector<>(supportFragmentInjectorProvider, actionProvider);
    }

    /**
     * Plain field writes from another class; the target fields must stay at least package-visible
     * for these assignments to compile.
     */
    public static <T extends BasePresenter> void injectAction(AbstractActivity<T> instance, T action) {
        instance.action = action;
    }

    public static <T extends BasePresenter> void injectSupportFragmentInjector(
            AbstractActivity<T> instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    @Override
    public void injectMembers(AbstractActivity<T> instance) {
        // Each get asks the provider for a value at injection time, so whether activities share
        // one presenter depends on how that provider is scoped.
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectAction(instance, actionProvider.get());
    }
}
