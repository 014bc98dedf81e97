package com.yf.module_basetool.base;

/**
 * Presenter base: the screen hands itself in with takeView and takes itself back with dropView.
 */
public interface BasePresenter<T> {

    void takeView(T view);

    void dropView();
}
