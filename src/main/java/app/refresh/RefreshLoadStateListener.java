/*
 * Joins the refresh, load-more and internal-state callbacks with header and footer animation
 * callbacks in one interface. A single implementation can then follow a refresh layout through its
 * gesture, animation and state changes.
 */
package app.refresh;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 刷新状态监听器
 * */

public interface RefreshLoadStateListener extends OnRefreshLoadMoreListener,InternalStateListener {

    /**
     * Header callbacks take RefreshHeader and footer callbacks take RefreshFooter. Refresh,
     * load-more and internal state callbacks come from the extended interfaces.
     */
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);
    void onHeaderFinish(RefreshHeader header, int topHeight, int headerHeight);
    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);
    void onFooterFinish(RefreshFooter footer, int footerHeight, int extendHeight);
    /**
     * The moving callbacks carry a dragging flag and a percent along with the heights; header and
     * footer versions take the same parameters.
     */
    void onFooterMoving(RefreshFooter footer, boolean dragging, float percent, int topHeight, int headerHeight, int extendHeight);
    void onHeaderMoving(RefreshHeader header, boolean dragging, float percent, int topHeight, int headerHeight, int extendHeight);
    /**
     * The released callbacks report only the header or footer and a hasData flag.
     */
    void onHeaderReleased(RefreshHeader header,boolean hasData);
    void onFooterReleased(RefreshFooter footer,boolean hasData);
}
