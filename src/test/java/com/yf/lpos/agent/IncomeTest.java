/*
 * Opens the income detail from the home tab's income button for agent 13800000002 and checks the
 * total it loads. It then opens the filter drawer at the end edge and submits it with no field
 * changed, which starts the search result screen.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail;
import com.yf.module_app_agent.ui.activity.search.SearchTerminalResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Income: the income detail's total, its filter drawer and the earnings it finds (api_120). */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest extends ServerTest {

    @Test
    public void incomeDetailAndItsFilter() {
        Activity income = AppDriver.openFromTab("13800000002", 0, R.id.mLyIcomeDetail);
        assertTrue(income instanceof ActAgentIncomeDetail);
        TextView total = income.findViewById(R.id.mTotalIncome);
        // The total arrives asynchronously, so the check sits inside waitFor's condition rather
        // than being asserted once.
        AppDriver.waitFor("the profit total", () -> "13.81".equals(total.getText().toString()));

        ((DrawerLayout) income.findViewById(R.id.drawerLayout)).openDrawer(Gravity.END);
        // The query button lives in the drawer opened just above; its result screen's title
        // carries the earnings total.
        AppDriver.tap(income, R.id.query);
        Activity result = AppDriver.next();
        assertTrue(result instanceof SearchTerminalResult);
        TextView title = result.findViewById(R.id.mTv_title);
        AppDriver.waitFor("the earnings", () -> "收益(223.81)".equals(title.getText().toString()));
    }
}
