/*
 * Logs in as an agent, opens the deductions list from the third tab, and follows its first row to
 * that deduction's detail rows, checking the title, amount and label that each shows.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.mine.KouKuanDetailActivity;
import com.yf.module_app_agent.ui.activity.mine.ObserveKouKuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Deductions: the agent's deductions, a row opens what was deducted for it. */
@RunWith(RobolectricTestRunner.class)
public class DeductionsTest extends ServerTest {

    @Test
    public void deductionOpensItsRows() {
        // Tab index 2 is the third tab; the assertion below fails at once if another screen
        // opened.
        Activity deductions = AppDriver.openFromTab("13800000002", 2, R.id.tvObserveKou);
        assertTrue(deductions instanceof ObserveKouKuanActivity);
        RecyclerView list = deductions.findViewById(R.id.mRecyclerView);
        // Waiting for position 1 ensures that at least two rows are laid out before position 0 is
        // read.
        AppDriver.waitFor("the deductions", () -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("机具押金扣款", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvKouTitle)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof KouKuanDetailActivity);
        RecyclerView items = detail.findViewById(R.id.mRecyclerView);
        // Again waits for a second row, so the first can be read without a null holder.
        AppDriver.waitFor("its rows", () -> items.findViewHolderForAdapterPosition(1) != null);
        TextView first = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTransCoin);
        // The amount is shown with two decimal places.
        assertEquals("80.00", first.getText().toString());
        assertEquals("扣款", ((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNum)).getText().toString());
    }
}
