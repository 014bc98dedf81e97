package app.refresh;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新加载状态变化监听器
 */
public interface InternalStateListener {

    /**
     * 刷新状态变化
     */
    @RestrictTo({ RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onInternalStateChange(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
