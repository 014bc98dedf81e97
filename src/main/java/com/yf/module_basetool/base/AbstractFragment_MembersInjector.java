/*
 * Members injector for AbstractFragment. It keeps one presenter provider, and injectMembers asks
 * that provider for a value on every call and stores it in the fragment's public mPresenter field
 * through the static helper.
 */
package com.yf.module_basetool.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AbstractFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<AbstractFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public AbstractFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<AbstractFragment<T>> create(
            Provider<T> supportFragmentInjectorProvider) {
        return new AbstractFragment_MembersInjector<>(supportFragmentInjectorProvider);
    }

    public static <T extends BasePresenter> void injectMPresenter(AbstractFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(AbstractFragment<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }
}
