/*
 * Robolectric tests that log two fixture accounts in, tap the home terminal button and follow the
 * gate dialog each account gets, looked up by the tags authname and bindbankcard. The card test
 * then fills the bind form and checks the screen, the local user state and the server store. The
 * last test checks that an unknown card number stops at a toast.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.widget.TextView;

import com.yf.app_common.ui.activity.ActCommonAuth;
import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity;
import com.yf.module_basetool.utils.CheckUserState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Account-state gates, run by the home dashboard's buttons after logging in from the app's start:
 * without real name the gate leads to the authentication, without a settlement card to binding one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountGateTest extends ServerTest {

    /** Logs in and taps the home dashboard's terminal button, which runs the gates first. */
    private static Activity gated(String mobile) {
        // mainShell logs in; tab 0 is the home dashboard; and idle lets the gate's dialog appear
        // before the tests look it up.
        Activity shell = AppDriver.mainShell(mobile);
        AppDriver.tab(shell, 0).getView().findViewById(R.id.mTerminalBtn).performClick();
        AppDriver.idle();
        return shell;
    }

    @Test
    public void withoutRealNameTheGateLeadsToAuthentication() {
        Activity screen = gated("13800000003");
        // The gate's dialog cannot be cancelled: a tap on its text leaves it in place.
        AppDriver.dialog(screen, "authname").getView().performClick();
        assertNotNull(AppDriver.dialog(screen, "authname"));
        AppDriver.dialog(screen, "authname").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        // Confirming the dialog starts the authentication screen, which the test reads as the next
        // started activity.
        assertTrue(AppDriver.next() instanceof ActCommonAuth);
    }

    @Test
    public void withoutSettlementCardTheGateLeadsToBindingOne() {
        Activity screen = gated("13800000005");
        // This account passes the real-name gate, so only the card dialog appears.
        assertNull(AppDriver.dialog(screen, "authname"));
        AppDriver.dialog(screen, "bindbankcard").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        Activity card = AppDriver.next();
        assertTrue(card instanceof MyBalanceCardActivity);

        AppDriver.waitFor("the bind form", () -> card.findViewById(R.id.ll_balance_card_bind).isShown());
        AppDriver.type(card, R.id.et_balance_card_no, "6217000010012345008");
        // The bank name is filled in from the typed number, so the wait ends only when the lookup
        // shows the expected bank.
        AppDriver.waitFor("the card's bank", () -> "中国建设银行".equals(((TextView) card.findViewById(R.id.tv_balance_card_bank_name)).getText().toString()));
        AppDriver.type(card, R.id.et_balance_card_mobile, "13800000005");
        AppDriver.tap(card, R.id.btn_balance_card_bind);
        AppDriver.waitFor("the card bound", () -> card.findViewById(R.id.ll_balance_card_info).isShown());
        // Masking keeps the first and last four digits: 6217000010012345008 becomes 6217 **** ****
        // 5008.
        assertEquals("6217 **** **** 5008", ((TextView) card.findViewById(R.id.tv_balance_card_no)).getText().toString());
        assertTrue(CheckUserState.getInstance(card).isBindBankCard());
        // The store is read while holding its own lock, so the check cannot overlap the server's
        // update of it.
        synchronized (server.store()) {
            assertEquals(10, server.store().find("agents", "agentId", "1005").get("bankState").getAsInt());
        }
    }

    @Test
    public void aCardNumberWithoutItsBankIsNotBound() {
        Activity screen = gated("13800000005");
        AppDriver.dialog(screen, "bindbankcard").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        Activity card = AppDriver.next();
        AppDriver.type(card, R.id.et_balance_card_no, "6212261000000000001");
        AppDriver.type(card, R.id.et_balance_card_mobile, "13800000005");
        AppDriver.tap(card, R.id.btn_balance_card_bind);
        // A number whose bank is not found is refused with a toast saying the card number was
        // entered wrongly.
        assertEquals("银行卡号输入有误！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
