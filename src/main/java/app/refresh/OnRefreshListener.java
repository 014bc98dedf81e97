package app.refresh;

import android.support.annotation.NonNull;

import i2.j_2;

 /** 刷新监听器
 */
public interface OnRefreshListener  {

    /**
     * 刷新触发
     */
    void onRefresh(@NonNull j_2 refreshLayout);
}
