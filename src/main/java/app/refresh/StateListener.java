package app.refresh;

/**
 * 状态变化监听器
 */
public interface StateListener {

    /**
     * 状态变化
     * @param isRefresh 是否正在刷新中
     * @param isLoading 是否正在加载中
     */
    void onStateChanged(boolean isRefresh,boolean isLoading);
}
