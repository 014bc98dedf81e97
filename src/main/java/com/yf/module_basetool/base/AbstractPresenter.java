package com.yf.module_basetool.base;

import l4.a_2;
import l4.b_2;

public abstract class AbstractPresenter<T extends BaseViewRefactor> implements BasePresenter<T> {
    public T mView;
    private a_2 mCompositeDisposable;

    public void addSubscribe(b_2 disposable) {
        // The composite is created on the first addSubscribe call. dropView skips it if nothing
        // was ever added.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new a_2();
        }
        mCompositeDisposable.c(disposable);
    }

    @Override
    public void takeView(T baseView) {
        // mView is null between dropView and the next takeView, so async callbacks must check it.
        mView = baseView;
    }

    @Override
    public void dropView() {
        mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.d();
        }
    }
}
