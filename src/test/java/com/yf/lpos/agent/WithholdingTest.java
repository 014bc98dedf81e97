/*
 * Logs agent 13800000002 in and starts the payment management screen by intent. It then walks
 * through the loans screen's second tab and the single loan's third tab to reach its 3 repayment
 * terms. click lays out a RecyclerView until the wanted row is bound, and openRepay opens the
 * repay screen for term 1. The repay test checks the server store and a freshly started terms
 * screen, and the other test checks the two toasts.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.yf.module_app_agent.ui.activity.home.PaymentManageActivity;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetail;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPayment;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentPayback;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Loans and repayment: the payment account, the agent's own loan, its terms, and repaying a
 * term from the account, which the server and the terms list then show; the amount checks (the
 * repayment may have run before them).
 */
@RunWith(RobolectricTestRunner.class)
public class WithholdingTest extends ServerTest {

    /**
     * Each poll measures and lays out the list again, because rows may only arrive after the first
     * layout; a view of 0 clicks the whole row, and any other id clicks that child of the row.
     */
    private static void click(RecyclerView list, int position, int view) {
        AppDriver.waitFor("the row", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
    }

    /** From the app's start to the terms of agent 1002's own loan; returns the terms tab. */
    static FragAgentWithholdingPaymentPayback openTerms() {
        Activity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "13800000002", "abc12345");
        // Nothing in the app opens 货款管理 (jobs-agent.md §4): open it by the intent its code gives.
        login.startActivity(new Intent(login, PaymentManageActivity.class));
        Activity manage = AppDriver.next();
        // The account text is awaited before tapping, so the management screen has its data before
        // moving on.
        AppDriver.waitFor("the balance", () -> ((TextView) manage.findViewById(R.id.layout_trad_account)).getText().length() > 0);
        AppDriver.tap(manage, R.id.layout_payment);
        ActAgentWithholdingPayMent loans = (ActAgentWithholdingPayMent) AppDriver.next();
        loans.viewPager.setCurrentItem(1);
        // getPage(1) returns the fragment behind the tab just selected; its list is expected to
        // hold exactly one loan, which row 0 opens.
        FragAgentWithholdingPayment mine = (FragAgentWithholdingPayment) ((FragmentPagerItemAdapter) loans.viewPager.getAdapter()).getPage(1);
        AppDriver.waitFor("my loans", () -> mine.adapter.getData().size() == 1);
        click(mine.recyclerView, 0, 0);
        ActAgentWithholdingPayMentDetail detail = (ActAgentWithholdingPayMentDetail) AppDriver.next();
        detail.viewPager.setCurrentItem(2);
        // Tab 2 of the loan detail holds the terms; 3 terms are expected before returning.
        FragAgentWithholdingPaymentPayback terms = (FragAgentWithholdingPaymentPayback) ((FragmentPagerItemAdapter) detail.viewPager.getAdapter()).getPage(2);
        AppDriver.waitFor("the terms", () -> terms.adapter.getData().size() == 3);
        return terms;
    }

    static Activity openRepay(FragAgentWithholdingPaymentPayback terms) {
        // Tapping that child of term 1 opens the repay screen, which is ready once its balance
        // prompt has text.
        click(terms.recyclerView, 1, R.id.tv_agent_payment_detail_frag2_yu);
        Activity repay = AppDriver.next();
        AppDriver.waitFor("the balance", () -> ((TextView) repay.findViewById(R.id.tv_agent_payment_detail_payback_prompt)).getText().length() > 0);
        return repay;
    }

    @Test
    public void repayATermFromTheAccount() {
        FragAgentWithholdingPaymentPayback terms = openTerms();
        Activity repay = openRepay(terms);
        // The account holds 800.00 and term 1 owes 600.00. Repaying 300 should leave 50000 in the
        // account (800.00 - 300.00) and 30000 on the term (600.00 - 300.00), the store using
        // hundredths.
        assertEquals("账户余额：800.00元，本期未还：600.00", ((TextView) repay.findViewById(R.id.tv_agent_payment_detail_payback_prompt)).getText().toString());
        AppDriver.type(repay, R.id.tv_agent_payment_detail_payback_total_money, "300");
        AppDriver.tap(repay, R.id.btn_agent_payment_detail_payback_next);
        AppDriver.waitFor("the repayment", repay::isFinishing);
        assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertEquals(50000, server.store().find("paymentAccounts", "agentId", "1002").get("balance").getAsLong());
            assertEquals(30000, server.store().find("loanDetails", "loanDetailId", "300102").get("remainAmount").getAsLong());
        }
        // The detail activity is started again with the same extras so its terms load afresh from
        // the server, and the shown list is checked for the new remaining amount.
        terms.getActivity().startActivity(new Intent(terms.getActivity(), terms.getActivity().getClass()).putExtras(terms.getActivity().getIntent()));
        ActAgentWithholdingPayMentDetail again = (ActAgentWithholdingPayMentDetail) AppDriver.next();
        again.viewPager.setCurrentItem(2);
        FragAgentWithholdingPaymentPayback shown = (FragAgentWithholdingPaymentPayback) ((FragmentPagerItemAdapter) again.viewPager.getAdapter()).getPage(2);
        AppDriver.waitFor("the terms again", () -> shown.adapter.getData().size() == 3
                && ((AgentPaymentPaybackBean.DetailListBean) shown.adapter.getItem(1)).getRemainAmount() == 30000);
    }

    @Test
    public void amountChecks() {
        // 0 is refused as not a valid amount, and 5000 is above the balance whether it is still
        // 800.00 or 500.00 after the other test's repayment.
        Activity repay = openRepay(openTerms());
        AppDriver.type(repay, R.id.tv_agent_payment_detail_payback_total_money, "0");
        AppDriver.tap(repay, R.id.btn_agent_payment_detail_payback_next);
        assertEquals("请输入正确的还款金额", ShadowToast.getTextOfLatestToast());
        AppDriver.type(repay, R.id.tv_agent_payment_detail_payback_total_money, "5000");
        AppDriver.tap(repay, R.id.btn_agent_payment_detail_payback_next);
        assertEquals("还款金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
    }
}
