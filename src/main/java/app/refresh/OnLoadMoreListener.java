package app.refresh;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载更多监听器
 */
public interface OnLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * 加载更多触发
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

}
