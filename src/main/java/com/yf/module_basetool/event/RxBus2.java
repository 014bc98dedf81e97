package com.yf.module_basetool.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The app's event bus: post an event, and every subscriber of its type receives it.
 */
public class RxBus2 {

    private static final RxBus2 DEFAULT = new RxBus2();

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus2 getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> type) {
        return bus.ofType(type);
    }
}
