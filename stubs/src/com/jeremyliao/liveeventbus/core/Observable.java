// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus.core.Observable): one event channel, as
// LiveEventBus.get(key) hands it out.
package com.jeremyliao.liveeventbus.core;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

public interface Observable<T> {

    /** Sends the value to the observers of this key (on the main thread). */
    void post(T value);

    /** Delivers the values posted from now on while owner is at least started; stops when it is destroyed. */
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);
}
