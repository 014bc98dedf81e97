/*
 * Logs agent 13800000002 into the main shell and checks that its pager has three pages, the
 * fragment class on each, and the income total that the income fragment loads. Back presses go
 * straight to onKeyDown rather than through the window, and isFinishing shows whether the shell
 * has started to close. A second test logs in agent 13800000001 and confirms the tip dialog that
 * leads on to setting cloud rates.
 */
package com.yf.lpos.agent;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_app_agent.ui.activity.home.SetCloudParamActivity;
import com.yf.module_app_agent.ui.fragment.home.FragAgentMainHome;
import com.yf.module_app_agent.ui.fragment.income.FragAgentMainIncome;
import com.yf.module_app_agent.ui.fragment.mine.FragAgentMainMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Main shell: home, income and mine tabs after log-in; the income tab's total; back twice exits; the cloud rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends ServerTest {

    @Test
    public void tabsAndBackTwiceExits() {
        ActAgentMainHome shell = AppDriver.mainShell("13800000002");
        assertEquals(3, ((ViewPager) shell.findViewById(R.id.mHomeViewPager)).getAdapter().getCount());
        // Pager order is 0 home, 1 income, 2 mine, the indexes the other tests use too.
        assertTrue(AppDriver.tab(shell, 0) instanceof FragAgentMainHome);
        assertTrue(AppDriver.tab(shell, 2) instanceof FragAgentMainMine);
        Fragment income = AppDriver.tab(shell, 1);
        assertTrue(income instanceof FragAgentMainIncome);
        TextView total = income.getView().findViewById(R.id.tv_main_income_total);
        // The total loads asynchronously, so the check sits in waitFor's condition.
        AppDriver.waitFor("the income total", () -> "13.81".equals(total.getText().toString()));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both presses reuse one event; the first only warns by toast and leaves the shell open,
        // the second makes it finish.
        shell.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(shell.isFinishing());
        shell.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shell.isFinishing());
    }

    @Test
    public void agentWithCloudRatesToSetIsAskedToSetThem() {
        ActAgentMainHome shell = AppDriver.mainShell("13800000001");
        // For this agent the shell shows a dialog tagged tipdialog at start; its OK button opens
        // the cloud rate screen.
        AppDriver.dialog(shell, "tipdialog").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        assertTrue(AppDriver.next() instanceof SetCloudParamActivity);
    }
}
