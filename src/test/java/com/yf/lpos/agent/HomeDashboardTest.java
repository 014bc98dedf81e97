/*
 * Drives the agent home dashboard against the test server for agent 13800000002, from the main
 * shell through its home tab. The test checks the dashboard's background effects in order: two
 * popup read reports, the rolling notice, today's trade amount on the inner pager, then the expand
 * button and the bell. It observes the server through received() and store(), and reads the store
 * inside a block synchronized on the store object so the read cannot interleave with the server's
 * writes. Robolectric's main looper is idled by hand so posted work on the main thread runs before
 * the notice text is read.
 */
package com.yf.lpos.agent;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.yf.app_common.ui.activity.ActCommonNews;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_basetool.utils.SPTool;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home dashboard: notices roll, unread popups show and are reported read, today's figures, the bell. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends ServerTest {

    @Test
    public void noticesPopupsFiguresAndBell() {
        ActAgentMainHome shell = AppDriver.mainShell("13800000002");
        Fragment home = AppDriver.tab(shell, 0);
        // Exactly two api_070 requests are expected, one per unread popup shown and reported read.
        AppDriver.waitFor("the popups reported", () -> server.received().stream().filter(r -> r.api.equals("api_070")).count() == 2);
        assertTrue(AppDriver.dialog(shell, "agentpostdialog") != null);
        synchronized (server.store()) {
            // Only agent 1002's id should appear in notice N002's readBy array, compared in its
            // JSON string form.
            assertEquals("[\"1002\"]", server.store().find("notices", "messageId", "N002").get("readBy").toString());
        }
        ViewGroup rolling = home.getView().findViewById(R.id.mAgentRlllinglayout);
        AppDriver.waitFor("the notices", () -> rolling.getChildCount() == 1);
        // Runs three seconds of posted main-thread work before the rolling row's text is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("费率调整公告（第2期）:费率调整公告：详情请见正文，第2期。", ((TextView) rolling.getChildAt(0)).getText().toString());
        // The inner pager's adapter is a FragmentPagerItemAdapter, and page 0 is the fragment that
        // shows today's trade figures.
        Fragment trade = ((FragmentPagerItemAdapter) ((android.support.v4.view.ViewPager) home.getView().findViewById(R.id.mViewPager)).getAdapter()).getPage(0);
        AppDriver.waitFor("today's trade amount", () -> "3,075.00".equals(((TextView) trade.getView().findViewById(R.id.tvCoinTodayVal)).getText().toString()));

        // Waits until SP_TAXSTATE, read through SPTool, holds 1, so the clicks below run after the
        // dashboard has stored the account state.
        AppDriver.waitFor("the signing state", () -> SPTool.getInt(shell, "SP_TAXSTATE") == 1);
        home.getView().findViewById(R.id.mExpandBtn).performClick();
        // For this agent the expand button gives this toast and does not go on to its flow.
        assertEquals("请使用一级代理账号进行该操作", ShadowToast.getTextOfLatestToast());
        home.getView().findViewById(R.id.ivBell).performClick();
        assertTrue(AppDriver.next() instanceof ActCommonNews);
    }
}
