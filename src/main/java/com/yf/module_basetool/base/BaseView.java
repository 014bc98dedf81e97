package com.yf.module_basetool.base;

/**
 * View base of the request screens: P is the presenter that serves it, T what a request returns.
 */
public interface BaseView<P, T> {

    void setPresenter(P presenter);

    void setRequestReturn(T t);
}
