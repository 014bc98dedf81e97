package app.refresh;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

 /** 刷新监听器
 */
public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * 刷新触发
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
