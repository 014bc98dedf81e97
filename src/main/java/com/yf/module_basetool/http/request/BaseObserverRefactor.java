/*
 * Base observer for presenter calls that reports to a BaseViewRefactor view and extends
 * DisposableObserver. Completion returns the view to its normal state. Errors are logged, then
 * shown in one of three ways: as an error page, as a fixed message, or as a message that
 * RetrofitException derives from the throwable. The constructor used decides which of the three
 * applies, and subclasses supply onNext. With a null view, onComplete does nothing and onError
 * stops after logging.
 */
package com.yf.module_basetool.http.request;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.http.exception.RetrofitException;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * Description:<订阅者基类>
 *
 */
public abstract class BaseObserverRefactor<T, P extends BaseViewRefactor> extends DisposableObserver<T> {

    private P mView;
    private boolean mIsShowErrorPage = false;
    private String mErrorMsg;

    public BaseObserverRefactor(P view) {
        mView = view;
    }

    public BaseObserverRefactor(P view, boolean isShowErrorPage) {
        mView = view;
        mIsShowErrorPage = isShowErrorPage;
    }

    public BaseObserverRefactor(P view, String errorMsg) {
        mView = view;
        mErrorMsg = errorMsg;
    }


    @Override
    public void onComplete() {
        if (mView == null) return;
        mView.showNormal();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);

        if (mView == null) return;

        // Error-page mode takes precedence over any custom message; the page text comes from the
        // converted throwable.
        if (mIsShowErrorPage) {
            RetrofitException.ResponseThrowable responseThrowable = RetrofitException.retrofitException(e);
            String error = responseThrowable.message;
            mView.showErrorPage(error);
            return;
        }

        // A non-empty message given to the String constructor replaces whatever the throwable
        // says.
        if (mErrorMsg != null && !TextUtils.isEmpty(mErrorMsg)) {
            mView.showError(mErrorMsg);
        } else {
            error(mView, e);
        }

    }

    public void error(P view, Throwable e) {
        RetrofitException.ResponseThrowable responseThrowable = RetrofitException.retrofitException(e);
        // Every branch shows the converted message; code "001" also opens the
        // /common/ActCommonLogon route through ARouter with LOGON_TYPE 1 and a slide transition.
        switch (responseThrowable.code) {
            case "001":
                // 提示后跳转到登录页
                view.showError(responseThrowable.message);
                ARouter.getInstance().build("/common/ActCommonLogon")
                        .withTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                        .withInt("LOGON_TYPE", 1)
                        .navigation();
                break;

            case "1000":
            case "1001":
            case "1002":
            case "1003":
            case "1005":
                view.showError(responseThrowable.message);
                break;
            default:
                view.showError(responseThrowable.message);
        }
    }

    /**
     * 子类实现这个方法来真正处理业务逻辑
     */
    @Override
    public abstract void onNext(T value);

}
