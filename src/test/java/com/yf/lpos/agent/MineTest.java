/*
 * Loads the mine tab (pager index 2) of the main shell for two agents and waits for its profile
 * fields to fill from the server. Agent 13800000002 shows a balance and name; for 13800000003,
 * whose name shows as not verified, tapping the account entry brings up a dialog tagged authname.
 */
package com.yf.lpos.agent;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Mine: the agent's profile and balance (its entries: the money tests); an agent without real name is stopped at the gate. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerTest {

    @Test
    public void profileAndBalance() {
        ActAgentMainHome shell = AppDriver.mainShell("13800000002");
        Fragment mine = AppDriver.tab(shell, 2);
        TextView balance = mine.getView().findViewById(R.id.tv_agent_home_pull_amount);
        // The balance arrives asynchronously, so the name is read only once it is in.
        AppDriver.waitFor("the balance", () -> "1646.50".equals(balance.getText().toString()));
        assertEquals("李明", ((TextView) mine.getView().findViewById(R.id.mTvName)).getText().toString());
    }

    @Test
    public void agentWithoutRealNameIsAskedForIt() {
        ActAgentMainHome shell = AppDriver.mainShell("13800000003");
        Fragment mine = AppDriver.tab(shell, 2);
        // The name field shows this text while the agent has no real name on record.
        AppDriver.waitFor("the profile", () -> "未实名".equals(((TextView) mine.getView().findViewById(R.id.mTvName)).getText().toString()));
        mine.getView().findViewById(R.id.frag_agent_account_entry_button).performClick();
        assertNotNull(AppDriver.dialog(shell, "authname"));
    }
}
