/*
 * Base RxJava observer that keeps its subscription's Disposable and a weak reference to an
 * optional Activity. On completion or error it dismisses the DialogLoading for that Activity,
 * disposes the subscription and clears the reference; subclasses override onNext.
 */
package com.yf.module_basetool.http.request;

import android.app.Activity;

import com.yf.module_basetool.http.exception.NetworkError;
import com.yf.module_basetool.http.progress.DialogLoading;

import timber.log.Timber;

import io.reactivex.Observer;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

/**
 * Description:<HTTP 公用订阅者>
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;

    /**
     * Held weakly so a pending request does not keep the Activity alive; the no-argument
     * constructor holds null, so onError then skips NetworkError.
     */
    private final WeakReference<Activity> mContent;

    public BaseObserver() {
        this.mContent = new WeakReference<>(null);
    }

    public BaseObserver(Activity activity) {
        this.mContent = new WeakReference<>(activity);
    }


    private void disposeIt() {
        // Cleanup runs once: afterwards disposable is null, so a later call does nothing, and
        // nothing happens if onSubscribe was never called.
        if (disposable != null && !disposable.isDisposed()) {
            DialogLoading.getInstance(mContent.get()).dismiss(mContent.get());
            disposable.dispose();
            disposable = null;
            mContent.clear();
        }
    }

    @Override
    public void onComplete() {
        disposeIt();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e.toString());
        if (mContent.get() != null) {
            NetworkError.error(mContent.get(), e);
        }
        disposeIt();
    }

    @Override
    public void onNext(T value) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

}
