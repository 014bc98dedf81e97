package com.yf.module_basetool.base;

/**
 * Presenter of a lazily loaded fragment; the fragment lets it go when its view is destroyed.
 */
public interface IPresenter {

    void detachView();
}
