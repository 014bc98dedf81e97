/*
 * Handler for Observable.retryWhen that resubscribes after a fixed delay while the error count
 * stays within maxRetries and the retryIf predicate accepts the error. Otherwise it re-emits the
 * error, which ends the retries.
 */
package com.yf.module_basetool.http.request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;


public class RetryWithDelayIf implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;
    private Function<Throwable, Boolean> retryIf;

    public RetryWithDelayIf(final int maxRetries, final int retryDelayMillis, Function<Throwable, Boolean> retryIf) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
        this.retryIf = retryIf;
    }


    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        // 错误与序号配对,按 maxRetries 与 retryIf 决定延迟重试或结束
        return observable.zipWith(Observable.range(1, Integer.MAX_VALUE),
                new BiFunction<Throwable, Integer, Object>() {
                    @Override
                    public Object apply(Throwable throwable, Integer i) throws Exception {
                        // Example: with maxRetries 3, errors 1 to 3 each wait retryDelayMillis
                        // before a resubscribe, and the fourth error is re-emitted, ending the
                        // stream with it. A predicate returning false ends the stream at once.
                        if (i <= maxRetries && retryIf.apply(throwable)) {
                            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        }
                        return Observable.error(throwable);
                    }
                }).flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Object o) throws Exception {
                return (ObservableSource<?>) o;
            }

        });

    }

}
