/*
 * Drives the agent app's channel-parameter screens under Robolectric against the server field
 * inherited from ServerTest, then checks both the screens and that server's store. Each test logs
 * in, reaches a screen either through the app's own flow or directly through open, and waits on
 * every asynchronous load with AppDriver.waitFor before asserting. Stored rows are read inside a
 * block synchronized on server.store(). Cloud rates typed as percents are checked in the store as
 * fractions, so 0.35 becomes 0.0035. The cloud-rate tests expect a list that grows from ten rows
 * to eleven, and exactly two channels without a rate at the start.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.ui.activity.home.SetCloudParamActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.DeBitCardRecordActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateCloudPaActivity;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.yf.lpos.agent.ChannelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A channel's debit-card fee and deduction ratio changed by its parent (13800000004), and
 * the cloud QuickPass rates a top agent (13800000001) gives its channels, each kept by the server (once
 * all have one, its log-in no longer asks).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelParamsTest extends ServerTest {

    /** Logs in from the app's start, then opens the screen as its entry (which cannot reach it) would. */
    private static Activity open(String mobile, Class<? extends Activity> screen, Intent extras) {
        // Logs in first, so the screen opened next loads its data as this agent.
        AppDriver.submitLogin(AppDriver.openLogin(), mobile, "abc12345");
        // Copies the given extras into a new Intent aimed at the screen class, which leaves the
        // caller's Intent unchanged so it can be passed again.
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen);
        // setup() takes the activity through create, start and resume before returning it, so its
        // first loads have already been started.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns the adapter of the list with the given id once its data holds exactly rows items;
     * this waits on the adapter's data, so the rows need not be laid out yet.
     */
    private static BaseQuickAdapter<?, ?> loaded(Activity screen, int list, int rows) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter();
        AppDriver.waitFor(rows + " rows", () -> adapter.getData().size() == rows);
        return adapter;
    }

    /**
     * Opens the debit-card fee view with the picker's extras, checks that an empty value is
     * refused, saves 0.58 with the first update type, then checks the store and the newest record.
     */
    @Test
    public void debitCardFeeIsChangedAndRecorded() {
        // Entry: the channel detail's debit-card row stays hidden and the transfer's channel picker shows no
        // debit-card button, so the fee's view is opened with the channel's values as that picker sends them.
        Intent picked = new Intent().putExtra("type", 3).putExtra("agentId", 1005).putExtra("debitFeeRate", 0.55)
                .putExtra("debitFee", 0.0).putExtra("debitHighestAmount", "22");
        Activity view = open("13800000004", UpdateBitCardPaActivity.class, picked);
        // The debitFeeRate extra of 0.55 is shown with a percent sign, which proves the view reads
        // its value from the Intent.
        assertEquals("0.55%", text(view, R.id.mTvProfit));
        AppDriver.tap(view, R.id.mBtn_finish);
        Activity edit = AppDriver.next();
        ((EditText) edit.findViewById(R.id.mEt_ProfitParam)).setText("");
        // An empty value is refused with a toast before any save, so the same edit screen stays
        // open for the next input.
        AppDriver.tap(edit, R.id.mBtn_finish);
        assertEquals("请输入借记卡(T1)分润参数", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.mEt_ProfitParam)).setText("0.58");
        AppDriver.tap(edit, R.id.mTvChoseUpdateType);
        AppDriver.dialog(edit, "chooseUpdateType").getView().findViewById(R.id.mTvFirstTitle).performClick();
        AppDriver.tap(edit, R.id.mBtn_finish);
        // The save is asynchronous and the screen finishes only once it is done, so the toast and
        // the store are checked after this wait.
        AppDriver.waitFor("the fee saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reads the store while holding its lock, so a write made under the same lock is not seen
        // half done; the debit fee rate is kept as typed, 0.58, not divided by 100.
        synchronized (server.store()) {
            assertEquals(0.58, server.store().find("debitCardFees", "agentId", "1005").get("debitFeeRate").getAsDouble(), 0);
        }

        // The record list is opened from the view's right toolbar title, and that view is still
        // open after the edit screen finished.
        AppDriver.tap(view, R.id.toolbar_tv_right_title);
        Activity records = AppDriver.next();
        assertTrue(records instanceof DeBitCardRecordActivity);
        // Two records are expected, and the one just saved comes first.
        loaded(records, R.id.rlvTaxPointRecord, 2);
        RecyclerView list = records.findViewById(R.id.rlvTaxPointRecord);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // waits for it before reading its text.
        AppDriver.waitFor("the newest record", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("分润参数：0.58%", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.mTvBitCardProfit));
    }

    /**
     * Checks that an empty submit is refused, saves the four ratios, then reopens the list and
     * finds the first ratio as a fraction.
     */
    @Test
    public void deductionRatioIsChanged() {
        // Entry: my cost price opens the ratios with its own list; without one they are a channel's, editable.
        Activity ratios = open("13800000004", ActAgentTerminalTransDeduction.class, new Intent().putExtra("agentId", 1005));
        // One row before the change; the reopened list holds two.
        loaded(ratios, R.id.recycler_view, 1);
        AppDriver.tap(ratios, R.id.toolbar_tv_right_title);
        Activity edit = AppDriver.next();
        assertTrue(edit instanceof ActAgentChanelDeductionRatio);
        EditText fr = edit.findViewById(R.id.tv_agent_rate_fr);
        // The current ratio is shown as a hint rather than as text, so the fields stay empty until
        // typed in; a hint of 60 means the channel's ratios have loaded.
        AppDriver.waitFor("the current ratios", () -> "60".equals(String.valueOf(fr.getHint())));
        AppDriver.tap(edit, R.id.btn_agent_deduction_sub);
        // Submitting with the fields still empty is refused with a toast.
        assertEquals("分润折扣不能为空", ShadowToast.getTextOfLatestToast());

        fr.setText("50");
        ((EditText) edit.findViewById(R.id.tv_agent_rate_jh)).setText("50");
        ((EditText) edit.findViewById(R.id.tv_agent_rate_vip)).setText("30");
        ((EditText) edit.findViewById(R.id.tv_agent_rate_hd)).setText("30");
        AppDriver.tap(edit, R.id.btn_agent_deduction_sub);
        AppDriver.waitFor("the ratios saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Finishes the old list and builds a new one from the same Intent, so the rows are loaded
        // again from the server instead of reused.
        ratios.finish();
        Activity again = Robolectric.buildActivity(ActAgentTerminalTransDeduction.class, ratios.getIntent()).setup().get();
        // Worked number: the 50 typed for the first ratio comes back as txnRate 0.5, that is 50 /
        // 100.
        assertEquals("0.5", ((com.yf.module_bean.agent.mine.AgentDeduct) loaded(again, R.id.recycler_view, 2).getData().get(0)).getTxnRate());
    }

    /**
     * Answers the log-in prompt for cloud QuickPass rates and checks that the list loads a further
     * page: ten rows at first, eleven once scrolled to the end.
     */
    @Test
    public void cloudRatesLoadTheNextPage() {
        Activity shell = AppDriver.mainShell("13800000005");
        // The prompt appears only after the main shell has loaded, so it is waited for before its
        // OK button is pressed.
        AppDriver.waitFor("the cloud QuickPass prompt", () -> AppDriver.dialog(shell, "tipdialog") != null);
        AppDriver.dialog(shell, "tipdialog").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        Activity set = AppDriver.next();
        BaseQuickAdapter<?, ?> rows = loaded(set, R.id.mRecyclerView, 10);
        ((RecyclerView) set.findViewById(R.id.mRecyclerView)).scrollToPosition(rows.getItemCount() - 1);
        // Scrolling to the last of the ten rows asks for the next page, which brings the total to
        // eleven.
        AppDriver.waitFor("the second page", () -> rows.getData().size() == 11);
    }

    /**
     * Gives one channel its cloud rate by hand and the rest by batch, then logs out and in again
     * to check that the prompt no longer appears.
     */
    @Test
    public void cloudRatesAreGivenToChannels() {
        Activity shell = AppDriver.mainShell("13800000001");
        AppDriver.waitFor("the cloud QuickPass prompt", () -> AppDriver.dialog(shell, "tipdialog") != null);
        AppDriver.dialog(shell, "tipdialog").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        Activity set = AppDriver.next();
        assertTrue(set instanceof SetCloudParamActivity);
        // The title counts the channels still without a rate: two here, one after the first is
        // saved.
        AppDriver.waitFor("the channels without a rate", () -> text(set, R.id.mTv_title).equals("数量(2)"));
        AppDriver.tap(set, R.id.mTv_Sure);
        // Confirming with no value entered is refused with a toast.
        assertEquals("请输入参数", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = set.findViewById(R.id.mRecyclerView);
        // Checks that the holder is not null before asking it for the input, which avoids a
        // NullPointerException while the row is not laid out.
        AppDriver.waitFor("the rows", () -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTv_Param) != null);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTv_Param)).setText("0.35");
        AppDriver.tap(set, R.id.mTv_Sure);
        AppDriver.waitFor("one channel left", () -> text(set, R.id.mTv_title).equals("数量(1)"));
        synchronized (server.store()) {
            // Worked number: 0.35 typed as a percent is stored as the string 0.0035, that is 0.35
            // / 100.
            assertEquals("0.0035", server.store().find("cloudRates", "agentId", "1002").get("qrRate").getAsString());
        }

        // The right toolbar title opens the batch screen for the channels still left.
        AppDriver.tap(set, R.id.toolbar_tv_right_title);
        Activity batch = AppDriver.next();
        assertTrue(batch instanceof UpdateCloudPaActivity);
        // The range shown bounds the batch value, and 0.36 lies within 0.30% to 0.38%.
        assertEquals("0.30%~0.38%", text(batch, R.id.mTv_RateRange));
        ((EditText) batch.findViewById(R.id.mTv_Param)).setText("0.36");
        AppDriver.tap(batch, R.id.mBtn_finish);
        AppDriver.waitFor("the batch saved", batch::isFinishing);
        synchronized (server.store()) {
            // 0.36 is stored as 0.0036 for the remaining channel, so both channels counted at the
            // start now have a rate.
            assertEquals("0.0036", server.store().find("cloudRates", "agentId", "1003").get("qrRate").getAsString());
        }

        // Every channel has its rate: after logging out, the next log-in does not ask.
        AppDriver.tab(shell, 2).getView().findViewById(R.id.frag_agent_settings_button).performClick();
        Activity settings = AppDriver.next();
        AppDriver.tap(settings, R.id.rl_out_logon);
        AppDriver.dialog(settings, "outapp").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        // Waits for the settings screen to finish, so that the next screen opened is the login
        // screen.
        AppDriver.waitFor("the log-out", settings::isFinishing);
        AppDriver.submitLogin(AppDriver.next(), "13800000001", "abc12345");
        // With no channel left without a rate, the screen opened after logging in shows no prompt
        // dialog.
        assertNull(AppDriver.dialog(AppDriver.next(), "tipdialog"));
    }
}
