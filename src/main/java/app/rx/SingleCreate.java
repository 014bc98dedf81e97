/*
 * Exposes a MaybeSource as an Observable. subscribeActual wraps each observer in CreateObserver
 * and subscribes it to the source field, which must be set before anyone subscribes.
 * CreateObserver uses DeferredScalarDisposable to turn a success into one onNext followed by
 * onComplete, an empty completion into onComplete alone, and an error into onError.
 */
package app.rx;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleCreate<T> extends Observable<T> {
    public MaybeSource<T> source;

    static public <T> MaybeObserver<T> wrap(Observer<? super T> observer){
        return new CreateObserver<>(observer);
    }
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(wrap(observer));
    }

    public static final class CreateObserver<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;
        public Disposable upstream;

        public CreateObserver(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public void dispose() {
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onSuccess(T value) {
            // complete(value) emits the value and then completes, unless the observer has already
            // been disposed.
            complete(value);
        }

        @Override
        public void onError(Throwable error) {
            error(error);
        }

        @Override
        public void onComplete() {
            complete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first upstream. A second one is disposed and reported
            // instead of replacing the stored one.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Passes itself downstream, so disposing from downstream reaches dispose above and
                // cancels the upstream Maybe too.
                downstream.onSubscribe(this);
            }
        }
    }
}
