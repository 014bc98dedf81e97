/*
 * Opens the withdrawal records from the Mine tab as agent 13800000002, and checks paging by
 * waiting on the adapter's row count. It loads a second page, then pulls down to refresh back to
 * the first page. Finally it opens the first row's detail and waits for its amount.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.ui.activity.mine.WithDrawDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdrawal history: the agent's withdrawals page by 10, a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalHistoryTest extends ServerTest {

    @Test
    public void withdrawalsPageAndOpenTheirDetail() {
        Activity records = AppDriver.openFromTab("13800000002", 2, R.id.mTv_takemoney_record);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Pages hold 10 rows and the server has 12 withdrawals for this agent, so loading more
        // gives 12 and a refresh brings the count back to 10.
        AppDriver.waitFor("the first page", () -> rows.getData().size() == 10);
        ((SmartRefreshLayout) records.findViewById(R.id.mSmartRefresh)).autoLoadMore();
        AppDriver.waitFor("the second page", () -> rows.getData().size() == 12);
        // The refresh is triggered by simulated touches, and the wait for exactly 10 rows shows
        // the list was replaced rather than appended.
        pullDown(records.findViewById(R.id.mSmartRefresh));
        AppDriver.waitFor("the first page again", () -> rows.getData().size() == 10);

        // Rows are rebound after the refresh, so the test waits until position 0 has a view holder
        // again before reading its state text.
        AppDriver.waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("出款中", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTv_state)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof WithDrawDetailActivity);
        TextView amount = ((WithDrawDetailActivity) detail).getTvAllCoin();
        // The detail's amount is filled from a reply, so the test waits for 100.00 rather than
        // reading the text once.
        AppDriver.waitFor("the detail", () -> "100.00".equals(amount.getText().toString()));
    }

    /** A finger pulling the list down from its top. */
    private static void pullDown(android.view.View layout) {
        // Every event uses t as both down time and event time. The finger stays at x=50 and goes
        // down at y=20, then moves from 60 to 620 in 40-pixel steps (15 moves) and lifts at 620, a
        // 600-pixel drag.
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 60; y <= 620; y += 40) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 50, 620, 0));
    }
}
