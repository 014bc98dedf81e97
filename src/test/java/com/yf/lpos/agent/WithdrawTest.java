/*
 * Opens the withdraw screen from the Mine tab (tab 2) as the agent logged in with 13800000002,
 * waiting until the wallet amount shows. One test withdraws 100 and follows the tip dialog, the
 * result screen and the server store. The other checks the two amount toasts.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.widget.TextView;

import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCash;
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCashResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdraw: the tip shows what arrives, OK takes the amount out of the wallet into a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends ServerTest {

    private static Activity openWithdraw() {
        Activity cash = AppDriver.openFromTab("13800000002", 2, R.id.frag_agent_go_pull_button);
        assertTrue(cash instanceof ActAgentPullCash);
        // The wallet amount is awaited before returning, because the amount checks compare the
        // entry against the loaded balance.
        AppDriver.waitFor("the wallet", () -> ((TextView) cash.findViewById(R.id.tvAmount)).getText().length() > 0);
        return cash;
    }

    @Test
    public void withdrawalTakesTheAmountOut() {
        Activity cash = openWithdraw();
        AppDriver.type(cash, R.id.etAmount, "100");
        AppDriver.tap(cash, R.id.btn_agent_pull_cash_confirm);
        AppDriver.waitFor("the tip", () -> AppDriver.dialog(cash, "callbackdialog") != null);
        TextView tip = AppDriver.dialog(cash, "callbackdialog").getView().findViewById(R.id.tv_content);
        // The tip text is passed as the failure message so a mismatch shows what the dialog said;
        // an entry of 100 is expected to arrive as 92.00.
        assertTrue(tip.getText().toString(), tip.getText().toString().contains("到账金额: 92.00"));
        AppDriver.dialog(cash, "callbackdialog").getView().findViewById(R.id.tv_dialog_ok).performClick();
        AppDriver.waitFor("the result", cash::isFinishing);
        Activity result = AppDriver.next();
        assertTrue(result instanceof ActAgentPullCashResult);
        assertEquals("100.00", ((TextView) result.findViewById(R.id.tv_agent_pull_cash_money)).getText().toString());
        synchronized (server.store()) {
            // The store keeps amounts in hundredths as integers, so the 100.00 withdrawn is 10000
            // and the wallet is expected to hold 118650 afterwards.
            assertEquals(118650, server.store().where("wallets", "agentId", "1002").get(0).get("amount").getAsInt());
            // Exactly one withdrawal in state "1" has amount 10000, so the confirm created a
            // single record.
            assertEquals(1, server.store().where("withdrawals", "state", "1").stream().filter(w -> w.get("amount").getAsInt() == 10000).count());
        }
    }

    @Test
    public void amountIsChecked() {
        Activity cash = openWithdraw();
        // An empty amount gives the first toast and 5000 gives the second, since it exceeds the
        // wallet; each toast is read straight after its tap because only the latest one is kept.
        AppDriver.tap(cash, R.id.btn_agent_pull_cash_confirm);
        assertEquals("请输入有效金额", ShadowToast.getTextOfLatestToast());
        AppDriver.type(cash, R.id.etAmount, "5000");
        AppDriver.tap(cash, R.id.btn_agent_pull_cash_confirm);
        assertEquals("提现金额不能超过可提现余额", ShadowToast.getTextOfLatestToast());
    }
}
