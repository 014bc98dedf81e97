/*
 * Presenter base that holds its view between takeView and dropView and collects RxJava
 * subscriptions. dropView both clears the view reference and disposes every collected
 * subscription.
 */
package com.yf.module_basetool.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractPresenter<T extends BaseViewRefactor> implements BasePresenter<T> {
    public T mView;
    private CompositeDisposable mCompositeDisposable;

    public void addSubscribe(Disposable disposable) {
        // The container is created lazily on the first add. clear() disposes its members but
        // leaves it usable for later adds.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void takeView(T baseView) {
        mView = baseView;
    }

    @Override
    public void dropView() {
        mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
