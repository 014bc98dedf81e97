// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus.LiveEventBus), written from this app's callers and
// built on the support library's android.arch.lifecycle LiveData. One channel per key: post(value) hands the
// value to every observer whose LifecycleOwner is started; observers see only values posted after they
// started observing.
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jeremyliao.liveeventbus.core.Observable;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();

    private LiveEventBus() {
    }

    public static Observable<Object> get(String key) {
        return get(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<T> get(String key, Class<T> type) {
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return (Observable<T>) (Observable<?>) channel;
    }

    private static final class Channel<T> implements Observable<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private int version;

        @Override
        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++;
                data.setValue(value);
            } else {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        post(value);
                    }
                });
            }
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            final int[] seen = {version};
            data.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T value) {
                    // The value that was there before observe() is not an event for this observer.
                    if (version > seen[0]) {
                        seen[0] = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
