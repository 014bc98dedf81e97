package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail;
import com.yf.module_app_agent.ui.activity.search.SearchTerminalResult;

import lpos.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17 income: the income detail's total, its filter drawer and the earnings it finds (api_120). */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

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
    public void incomeDetailAndItsFilter() {
        Activity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "13800000002", "abc12345");
        // The main shell is not in the build yet: the home's income detail button starts this screen.
        login.startActivity(new Intent(login, ActAgentIncomeDetail.class));
        Activity income = AppDriver.next();
        TextView total = income.findViewById(R.id.mTotalIncome);
        AppDriver.waitFor("the profit total", () -> "13.81".equals(total.getText().toString()));

        ((DrawerLayout) income.findViewById(R.id.drawerLayout)).openDrawer(Gravity.END);
        AppDriver.tap(income, R.id.query);
        Activity result = AppDriver.next();
        assertTrue(result instanceof SearchTerminalResult);
        TextView title = result.findViewById(R.id.mTv_title);
        AppDriver.waitFor("the earnings", () -> "收益(223.81)".equals(title.getText().toString()));
    }
}
