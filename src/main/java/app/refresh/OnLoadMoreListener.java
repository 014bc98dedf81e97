package app.refresh;

import android.support.annotation.NonNull;

import i2.j_2;

/**
 * 加载更多监听器
 */
public interface OnLoadMoreListener {

    /**
     * 加载更多触发
     */
    void onLoadMore(@NonNull j_2 refreshLayout);

}
