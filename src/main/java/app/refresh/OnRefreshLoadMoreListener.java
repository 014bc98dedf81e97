package app.refresh;

/**
 * 刷新加载监听器
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener,OnLoadMoreListener,com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
}
