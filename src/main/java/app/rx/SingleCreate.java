package app.rx;

import reactive.ResultObserver;
import reactive.ObserverSource;
import reactive.ApiObservable;
import reactive.DownstreamObserver;

import disposable.Disposable;

import validation.DisposableChecker;

import observers.ForwardingObserver;

public final class SingleCreate<T> extends ApiObservable<T> {
    /**
     * Stays null until assigned, so subscribing before then throws a NullPointerException.
     */
    public ObserverSource<T> source;

    static public <T> ResultObserver<T> wrap(DownstreamObserver<? super T> observer){
        return new CreateObserver<>(observer);
    }
    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        // Every subscriber gets its own CreateObserver around the same source.
        source.subscribe(wrap(observer));
    }

    public static final class CreateObserver<T> extends ForwardingObserver<T> implements ResultObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;
        public Disposable upstream;

        public CreateObserver(DownstreamObserver<? super T> actual) {
            super(actual);
        }

        @Override
        public void dispose() {
            // Disposes this wrapper first, then upstream. Because upstream is set only in
            // onSubscribe, dispose must come after it.
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onSuccess(T value) {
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
            if (DisposableChecker.validate(upstream, d)) {
                upstream = d;
                // Downstream receives this wrapper, so its dispose() also reaches upstream.
                actual.onSubscribe(this);
            }
        }
    }
}
