package com.yf.module_basetool.utils;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.http.exception.ApiException;
import com.yf.module_basetool.http.request.BaseHttpResultBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Transformers of the repository path (UserRepository and the presenters built on it).
 */
public class RxUtil {

    /**
     * CODE "000" emits BODY; any other code fails with ApiException(CODE, MSG), which
     * BaseObserverRefactor shows.
     */
    public static <T> ObservableTransformer<BaseHttpResultBean<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> "000".equals(result.getHEAD().getCODE())
                ? Observable.just(result.getBODY())
                : Observable.<T>error(new ApiException(result.getHEAD().getCODE(), result.getHEAD().getMSG())));
    }

    /**
     * Shows the view's loading state while the request runs and hides it when the request ends or
     * is disposed.
     */
    public static <T> ObservableTransformer<T, T> loadingHelper(BaseViewRefactor view) {
        return upstream -> upstream.doOnSubscribe(disposable -> view.showLoading()).doFinally(view::hideLoading);
    }
}
