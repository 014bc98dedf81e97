/*
 * Follows the home dashboard's bell to the notice list for agent 13800000001 and checks paging,
 * opening one notice, and its read state on return. The list is a BaseQuickAdapter filled page by
 * page: 20 rows first, then scrolling to the last row loads 2 more for 22. Opening the unread
 * third notice shows its content and time and makes the server add agent 1001 to notice N003's
 * readBy. Both screens are then closed and the bell clicked again, which loads page one afresh
 * with that row's state now 1.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.ui.activity.ActCommonNews;
import com.yf.app_common.ui.activity.ActCommonNewsDetail;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.publicbean.Notice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Messages: the notice list pages by 20, opening a notice shows it and marks it read on the
 * server, and the list shows it read when opened again; reached from the app's start by the home
 * dashboard's bell.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ServerTest {

    @Test
    public void noticesPageOpenAndShowRead() {
        Activity shell = AppDriver.mainShell("13800000001");
        android.view.View bell = AppDriver.tab(shell, 0).getView().findViewById(R.id.ivBell);
        // The bell is clicked only after SP_TAXSTATE is 1, so the dashboard's account state is
        // loaded first.
        AppDriver.waitFor("the account's state", () -> SPTool.getInt(shell, "SP_TAXSTATE") == 1);
        bell.performClick();
        Activity news = AppDriver.next();
        assertTrue(news instanceof ActCommonNews);
        RecyclerView list = news.findViewById(R.id.recycle_common_news);
        BaseQuickAdapter<?, ?> notices = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AppDriver.waitFor("the first page", () -> notices.getData().size() == 20);

        // Scrolling to the last loaded row makes the list fetch its next page.
        list.scrollToPosition(notices.getItemCount() - 1);
        AppDriver.waitFor("the second page", () -> notices.getData().size() == 22);

        // The first two are the home dashboard's popups, read when shown; the third is unread.
        Notice first = (Notice) notices.getItem(2);
        assertEquals("新版本上线（第3期）", first.getTitle());
        // State 0 is unread and 1 read, as the final wait relies on.
        assertEquals(0, first.getState());
        // Back to the top so position 2 is laid out and gets a view holder before it is clicked.
        list.scrollToPosition(0);
        AppDriver.waitFor("the third row", () -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof ActCommonNewsDetail);
        assertEquals(first.getContent(), ((TextView) detail.findViewById(R.id.tv_common_news_detail_content)).getText().toString());
        assertEquals("2024-03-20 10:00:00", ((TextView) detail.findViewById(R.id.tv_common_news_detail_title_2)).getText().toString());
        // The read mark is set on the server after the detail opens, so it is polled, reading the
        // store under its lock.
        AppDriver.waitFor("the notice marked read", () -> {
            synchronized (server.store()) {
                return "[\"1001\"]".equals(server.store().find("notices", "messageId", "N003").get("readBy").toString());
            }
        });

        // Closing both screens and clicking the same bell view again starts a fresh list whose
        // data comes from the server again.
        detail.finish();
        news.finish();
        bell.performClick();
        BaseQuickAdapter<?, ?> again = (BaseQuickAdapter<?, ?>) ((RecyclerView) AppDriver.next().findViewById(R.id.recycle_common_news)).getAdapter();
        AppDriver.waitFor("the list again, the notice read", () -> again.getData().size() == 20 && ((Notice) again.getItem(2)).getState() == 1);
    }
}
