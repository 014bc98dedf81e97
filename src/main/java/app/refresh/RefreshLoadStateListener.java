package app.refresh;

import i2.f_2;
import i2.g_2;

/**
 * 刷新状态监听器
 * */

public interface RefreshLoadStateListener extends OnRefreshLoadMoreListener,InternalStateListener {

    /**
     * Header callbacks take g_2 and footer callbacks take f_2. Refresh, load-more and internal
     * state callbacks come from the extended interfaces.
     */
    void onHeaderStartAnimator(g_2 header, int headerHeight, int extendHeight);
    void onHeaderFinish(g_2 header, int topHeight, int headerHeight);
    void onFooterStartAnimator(f_2 footer, int footerHeight, int extendHeight);
    void onFooterFinish(f_2 footer, int footerHeight, int extendHeight);
    void onFooterMoving(f_2 footer, boolean dragging, float percent, int topHeight, int headerHeight, int extendHeight);
    void onHeaderMoving(g_2 header, boolean dragging, float percent, int topHeight, int headerHeight, int extendHeight);
    void onHeaderReleased(g_2 header,boolean hasData);
    void onFooterReleased(f_2 footer,boolean hasData);
}
