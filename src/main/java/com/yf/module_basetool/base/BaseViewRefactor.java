package com.yf.module_basetool.base;

/**
 * View base of the screens that show a loading dialog and request errors themselves.
 */
public interface BaseViewRefactor {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showError(int errorCode);

    void showErrorPage(String errorMsg);

    void showNormal();
}
