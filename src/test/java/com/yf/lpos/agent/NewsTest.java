package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.ui.activity.ActCommonNewsDetail;
import com.yf.module_bean.publicbean.Notice;

import lpos.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J9 messages: the notice list pages by 20, opening a notice shows it and marks it read on the
 * server, and the list shows it read when opened again. The main shell (home bell, Mine's messages) is not in the build yet, so after
 * logging in from the app's start the test opens the messages route as those entries do.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void noticesPageOpenAndShowRead() {
        AppDriver.submitLogin(AppDriver.openLogin(), "13800000001", "abc12345");
        ARouter.getInstance().build("/common/ActCommonNews").withInt("LOGON_TYPE", 2).navigation();
        Activity news = AppDriver.next();
        RecyclerView list = news.findViewById(R.id.recycle_common_news);
        BaseQuickAdapter<?, ?> notices = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AppDriver.waitFor("the first page", () -> notices.getData().size() == 20);

        list.scrollToPosition(notices.getItemCount() - 1);
        AppDriver.waitFor("the second page", () -> notices.getData().size() == 22);

        Notice first = (Notice) notices.getItem(0);
        assertEquals("系统维护通知（第1期）", first.getTitle());
        assertEquals(0, first.getState());
        list.scrollToPosition(0);
        AppDriver.waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof ActCommonNewsDetail);
        assertEquals(first.getContent(), ((TextView) detail.findViewById(R.id.tv_common_news_detail_content)).getText().toString());
        assertEquals("2024-03-22 10:00:00", ((TextView) detail.findViewById(R.id.tv_common_news_detail_title_2)).getText().toString());
        AppDriver.waitFor("the notice marked read", () -> server.received().stream().anyMatch(r -> r.api.equals("api_070")));
        synchronized (server.store()) {
            assertEquals("[\"1001\"]", server.store().find("notices", "messageId", "N001").get("readBy").toString());
        }

        detail.finish();
        news.finish();
        ARouter.getInstance().build("/common/ActCommonNews").withInt("LOGON_TYPE", 2).navigation();
        BaseQuickAdapter<?, ?> again = (BaseQuickAdapter<?, ?>) ((RecyclerView) AppDriver.next().findViewById(R.id.recycle_common_news)).getAdapter();
        AppDriver.waitFor("the list again, the notice read", () -> again.getData().size() == 20 && ((Notice) again.getItem(0)).getState() == 1);
    }
}
