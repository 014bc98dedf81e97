package app.refresh;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import i2.j_2;
import app.bound.b_2;

/**
 * 刷新加载状态变化监听器
 */
public interface InternalStateListener {

    /**
     * 刷新状态变化
     */
    @RestrictTo({ RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onInternalStateChange(@NonNull j_2 refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState);
}
