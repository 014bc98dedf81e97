/*
 * Layers a NORMAL/LOADING/ERROR state field over AbstractActivity and uses it in the view
 * callbacks. showLoading does nothing, and showError returns early in the error state and
 * otherwise calls hideCurrentView. showNormal returns early in the normal state and otherwise
 * dismisses the shared loading dialog if it is showing.
 */
package com.yf.module_basetool.base;

import com.yf.module_basetool.http.progress.DialogLoading;

/**
 * 带有错误异常处理的Abstract
 */

public abstract class AbstractRootActivity<T extends AbstractPresenter> extends AbstractActivity<T> {
        private static final int NORMAL_STATE = 0;
        private static final int LOADING_STATE = 1;
        private static final int ERROR_STATE = 2;
        private int mCurrentState = NORMAL_STATE;

        @Override
        public void showLoading() {

        }

        @Override
        public void showError(String msg) {
            if (mCurrentState == ERROR_STATE) return;
            hideCurrentView();
        }

        @Override
        public void showNormal() {
            if (mCurrentState == NORMAL_STATE) return;
            if (DialogLoading.getInstance(this).mDialog != null) {
                if (DialogLoading.getInstance(this).mDialog.isShowing())
                   DialogLoading.getInstance(this).dismiss(this);
            }

        }

        private void hideCurrentView() {
        }
    }
