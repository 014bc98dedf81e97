/*
 * Reaches the cost price screen through the mine tab's button (pager index 2) for agent
 * 13800000002 and checks the policy list and the entries that open parameter screens. The first
 * test waits for a view holder at position 1 before reading position 0, so at least two policies
 * must be bound. The second waits for the debit-card row to be shown before tapping it, and reads
 * the fee shown on the screen it opens.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.home.chanelmanage.CheckCloudPaActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams;
import com.yf.module_app_agent.ui.activity.mine.AgentMyLastPriceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My cost price: the policies the agent's parent set, each opening its parameters; the cloud rate and debit-card fee entries. */
@RunWith(RobolectricTestRunner.class)
public class LastPriceTest extends ServerTest {

    @Test
    public void policiesOpenTheirParameters() {
        Activity prices = AppDriver.openFromTab("13800000002", 2, R.id.frag_agent_bank_lastprice_button);
        assertTrue(prices instanceof AgentMyLastPriceActivity);
        RecyclerView list = prices.findViewById(R.id.mRecyclerView);
        // findViewHolderForAdapterPosition is null until a row is laid out, so a holder at
        // position 1 means the list holds at least two policies.
        AppDriver.waitFor("the policies", () -> list.findViewHolderForAdapterPosition(1) != null);
        // Each row's itemView is itself the TextView with the policy name.
        assertEquals("标准政策", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppDriver.next() instanceof ActAgentTerminalTransParams);
        // The cloud rate entry is tapped on the prices screen, which is still open beneath the
        // parameters screen.
        AppDriver.tap(prices, R.id.mCloudPar);
        assertTrue(AppDriver.next() instanceof CheckCloudPaActivity);
    }

    @Test
    public void debitCardRateOpensItsParameters() {
        Activity prices = AppDriver.openFromTab("13800000002", 2, R.id.frag_agent_bank_lastprice_button);
        // The row is tapped only once it is shown, since the screen may reveal it after loading.
        AppDriver.waitFor("the debit-card row", () -> prices.findViewById(R.id.mJieJiCard).isShown());
        AppDriver.tap(prices, R.id.mJieJiCard);
        Activity debit = AppDriver.next();
        assertTrue(debit instanceof UpdateBitCardPaActivity);
        // The fee is shown as a percentage string.
        assertEquals("0.5%", ((TextView) debit.findViewById(R.id.mTvProfit)).getText().toString());
    }
}
