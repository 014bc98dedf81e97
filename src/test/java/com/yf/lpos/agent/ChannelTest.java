/*
 * Walks an agent through managing one channel in the agent app, under Robolectric against the
 * server inherited from ServerTest. The static helpers form a chain: openChannels logs in and
 * opens the list from the home tab, rows waits for its single row, openDetail taps that row and
 * waits for the detail, and text reads any TextView by id, which ChannelParamsTest also imports.
 * Each read of a list row goes through waitFor first, because a RecyclerView gives no view holder
 * until it lays the row out. Saved values are checked in the server's store under its lock and
 * again after the screen is reopened, so a value kept only on screen would fail.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.ui.activity.home.ChanelDataActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDetail;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.AgentSettingTaxPointActivity;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An agent of level 3 (13800000004) manages its channel 1005: the list and a nickname, the
 * detail and its data, the profit share of a policy (set, then changed) and the tax point, each kept
 * by the server and shown when the channel is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends ServerTest {

    /** Logs in from the app's start and opens the channel list from the home tab. */
    static Activity openChannels(String mobile) {
        // Opens the first tab and taps the channel management entry; the assertion fails at once
        // if another screen opened.
        Activity list = AppDriver.openFromTab(mobile, 0, R.id.tvChanelManage);
        assertTrue(list instanceof ActAgentChanelManage);
        return list;
    }

    /** The list's rows, once its one channel is shown. */
    static RecyclerView rows(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_chanel_manage);
        // Requires the count label to read one channel, so the agents used with this helper must
        // have exactly one channel in their list.
        AppDriver.waitFor("the channel list", () -> text(list, R.id.tv_chanel_manage_mine).equals("渠道数(个)：1"));
        // Checks that the holder is not null before looking up its name view, which avoids a
        // NullPointerException while the row is not laid out.
        AppDriver.waitFor("its row", () -> rows.findViewHolderForAdapterPosition(0) != null && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvIdName) != null);
        return rows;
    }

    /** From the list, the detail of its first channel, loaded. */
    static Activity openDetail(Activity list) {
        // Clicks the whole first row, not one of its icons, which opens the detail.
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        RecyclerView policies = detail.findViewById(R.id.rv_chanel_detail_policy);
        // The detail counts as loaded only once the agent phone is filled and the first policy row
        // exists, because each part can appear without the other.
        AppDriver.waitFor("the channel detail", () -> text(detail, R.id.tv_chanel_detail_agent_phone).equals("13800000005")
                && policies.findViewHolderForAdapterPosition(0) != null);
        return detail;
    }

    /**
     * Casts the found view to TextView, so an id missing from the layout throws
     * NullPointerException and one on another kind of view throws ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Works like the Activity version but searches within one view, such as a list row's itemView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Checks the row, saves a nickname, then opens the channel's detail and its data, where the
     * last row is today's figures.
     */
    @Test
    public void listNicknameDetailAndData() {
        Activity list = openChannels("13800000004");
        RecyclerView rows = rows(list);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the channel id and name joined by a vertical bar.
        assertEquals("1005 | 孙悦", text(row, R.id.tvIdName));

        row.findViewById(R.id.ivSetNickname).performClick();
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.etContent)).setText("华南一部");
        nickname.findViewById(R.id.btOk).performClick();
        // The nickname must show in parentheses and its view must also be visible, so both the
        // text and isShown are checked.
        AppDriver.waitFor("the nickname shown", () -> "(华南一部)".equals(text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvNickname))
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNickname).isShown());
        // Reads the store under its lock, where the nickname must match what was typed.
        synchronized (server.store()) {
            assertEquals("华南一部", server.store().find("agents", "agentId", "1005").get("nickname").getAsString());
        }

        Activity detail = openDetail(list);
        assertEquals("孙悦", text(detail, R.id.tv_chanel_detail_agent_name));
        assertEquals("2024-03-01", text(detail, R.id.tv_chanel_detail_agent_join_time));
        assertEquals("正常", text(detail, R.id.tv_chanel_detail_agent_status));
        // The data button on the detail opens the channel's figures.
        AppDriver.tap(detail, R.id.btn_show_data);
        Activity data = AppDriver.next();
        assertTrue(data instanceof ChanelDataActivity);
        // The figures list is looked up inside the ViewPager, which holds the page with that list.
        RecyclerView days = ((ViewPager) data.findViewById(R.id.view_pager)).findViewById(R.id.mDataView);
        BaseQuickAdapter<?, ?> figures = (BaseQuickAdapter<?, ?>) days.getAdapter();
        // Waits until there is data and the last row is laid out, since the last row is the one
        // checked.
        AppDriver.waitFor("today's figures", () -> !figures.getData().isEmpty()
                && days.findViewHolderForAdapterPosition(figures.getData().size() - 1) != null);
        View last = days.findViewHolderForAdapterPosition(figures.getData().size() - 1).itemView;
        // Compared with the current date in MM-dd form, so the assertion follows the day on which
        // the test runs.
        assertEquals(new SimpleDateFormat("MM-dd").format(new Date()), text(last, R.id.time));
        assertEquals("2500.00", text(last, R.id.amount));
    }

    @Test
    public void nicknameMustNotBeEmpty() {
        Activity list = openChannels("13800000004");
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSetNickname).performClick();
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.etContent)).setText("");
        // Counts the requests received before confirming, to prove afterwards that the empty
        // nickname was refused without reaching the server.
        int requests = server.received().size();
        nickname.findViewById(R.id.btOk).performClick();
        AppDriver.idle();

        assertEquals("请输入昵称(1-10个字符)", ShadowToast.getTextOfLatestToast());
        // An unchanged count means no request was sent for the empty nickname.
        assertEquals(requests, server.received().size());
    }

    /**
     * Sets a policy's profit share for the first time, checks that it is shown, then changes one
     * rate and checks the new value.
     */
    @Test
    public void profitShareIsSetThenShown() {
        Activity list = openChannels("13800000004");
        Activity detail = openDetail(list);
        RecyclerView policies = detail.findViewById(R.id.rv_chanel_detail_policy);
        // The policy button reads set-parameters before any value exists and view-parameters
        // afterwards, which is how the test tells that the save was kept.
        assertEquals("设置参数", text(policies.findViewHolderForAdapterPosition(0).itemView, R.id.tv_chanel_detail_policy_button));
        policies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chanel_detail_policy_button).performClick();
        Activity set = AppDriver.next();
        assertTrue(set instanceof ActAgentChanelSetParams);
        ViewGroup rates = set.findViewById(R.id.lLJsParams);
        // The policy's ranges produce two rate fields; they are filled by child index, so their
        // order matters.
        AppDriver.waitFor("the policy's ranges", () -> rates.getChildCount() == 2);
        AppDriver.tap(set, R.id.mBtn_finish);
        // Finishing before choosing an update type is refused with a toast.
        assertEquals("请选择修改类型", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(set, R.id.mTvChoseUpdateType);
        AppDriver.dialog(set, "chooseUpdateType").getView().findViewById(R.id.mTvFirstTitle).performClick();
        ((EditText) rates.getChildAt(0).findViewById(R.id.tv_content)).setText("0.60");
        ((EditText) rates.getChildAt(1).findViewById(R.id.tv_content)).setText("2");
        // Two more fields for the activity prices, again filled by child index.
        ViewGroup prices = set.findViewById(R.id.mLi_activitys);
        ((EditText) prices.getChildAt(0).findViewById(R.id.tv_content)).setText("150");
        ((EditText) prices.getChildAt(1).findViewById(R.id.tv_content)).setText("30");
        // The first cash-back row takes 60.
        RecyclerView cash = set.findViewById(R.id.mActiveListView);
        ((EditText) cash.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.input_active_rate)).setText("60");
        AppDriver.tap(set, R.id.mBtn_finish);
        AppDriver.waitFor("the parameters saved", set::isFinishing);
        assertEquals("分润参数设置成功！", ShadowToast.getTextOfLatestToast());

        // Closing the old detail and opening it again from the list makes it load again from the
        // server.
        detail.finish();
        RecyclerView again = openDetail(list).findViewById(R.id.rv_chanel_detail_policy);
        assertEquals("查看参数", text(again.findViewHolderForAdapterPosition(0).itemView, R.id.tv_chanel_detail_policy_button));
        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chanel_detail_policy_button).performClick();
        Activity view = AppDriver.next();
        assertTrue(view instanceof ActAgentTerminalTransParams);
        // The 0.60 typed comes back with a percent sign, while the second field shows 2 as typed.
        AppDriver.waitFor("the channel's rate", () -> text(view, R.id.mTvAgentSk).equals("0.60%"));
        assertEquals("2", text(view, R.id.mTvAgentTx));

        AppDriver.tap(view, R.id.toolbar_tv_right_title);
        Activity edit = AppDriver.next();
        ViewGroup current = edit.findViewById(R.id.lLJsParams);
        AppDriver.waitFor("the channel's values", () -> current.getChildCount() == 2);
        // This agent must pick an update type, so the chooser is visible; the next test checks the
        // opposite case.
        assertTrue(edit.findViewById(R.id.mTvChoseUpdateType).isShown());
        AppDriver.tap(edit, R.id.mTvChoseUpdateType);
        AppDriver.dialog(edit, "chooseUpdateType").getView().findViewById(R.id.mTvFirstTitle).performClick();
        ((EditText) current.getChildAt(0).findViewById(R.id.tv_content)).setText("0.65");
        AppDriver.tap(edit, R.id.mBtn_finish);
        AppDriver.waitFor("the change saved", edit::isFinishing);
        // Reuses the reopened detail's button after the edit screen finishes, so the view screen
        // loads the channel's values again.
        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chanel_detail_policy_button).performClick();
        Activity changed = AppDriver.next();
        AppDriver.waitFor("the changed rate", () -> text(changed, R.id.mTvAgentSk).equals("0.65%"));
    }

    @Test
    public void anAgentNotOfLevelThreeModifiesWithoutAnUpdateType() {
        Activity list = openChannels("13800000006");
        // Unlike openDetail, this waits only for the first policy row and not for a phone number.
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        RecyclerView policies = detail.findViewById(R.id.rv_chanel_detail_policy);
        AppDriver.waitFor("the channel's policy", () -> policies.findViewHolderForAdapterPosition(0) != null);
        policies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chanel_detail_policy_button).performClick();
        Activity view = AppDriver.next();
        AppDriver.waitFor("the channel's rate", () -> text(view, R.id.mTvAgentSk).equals("0.56%"));
        AppDriver.tap(view, R.id.toolbar_tv_right_title);
        Activity edit = AppDriver.next();
        ViewGroup current = edit.findViewById(R.id.lLJsParams);
        AppDriver.waitFor("the channel's values", () -> current.getChildCount() == 2);
        // This agent changes the rate without an update type, so the chooser stays hidden.
        assertFalse(edit.findViewById(R.id.mTvChoseUpdateType).isShown());
        ((EditText) current.getChildAt(0).findViewById(R.id.tv_content)).setText("0.58");
        AppDriver.tap(edit, R.id.mBtn_finish);
        AppDriver.waitFor("the change saved", edit::isFinishing);
        // The value is kept as typed, 0.58, inside the values object of the first policy parameter
        // row stored for this channel.
        synchronized (server.store()) {
            assertEquals("0.58", server.store().where("channelPolicyParams", "agentId", "1017").get(0)
                    .getAsJsonObject("values").get("agentRate").getAsString());
        }
    }

    /**
     * Checks that a tax point outside the range is refused, saves one inside it, and reads it back
     * after the detail is reopened.
     */
    @Test
    public void taxPointIsSetInRangeThenShown() {
        Activity list = openChannels("13800000004");
        Activity detail = openDetail(list);
        assertEquals("设置参数", text(detail, R.id.mTv_tax_point));
        AppDriver.tap(detail, R.id.mRe_TaxPoint_Params);
        Activity tax = AppDriver.next();
        assertTrue(tax instanceof AgentSettingTaxPointActivity);
        EditText input = tax.findViewById(R.id.mEtTaxPoint);
        // The hint shows the allowed range, 6.0 to 8.0, once that range has loaded.
        AppDriver.waitFor("the range", () -> "请输入6.0~8.0的特惠参数".equals(String.valueOf(input.getHint())));
        input.setText("9");
        AppDriver.tap(tax, R.id.mBtnConfirm);
        // 9 is above 8.0, so it is refused with a toast whose text matches the hint.
        assertEquals("请输入6.0~8.0的特惠参数", ShadowToast.getTextOfLatestToast());

        input.setText("6.5");
        // 6.5 lies inside the range, so it is saved and the screen finishes.
        AppDriver.tap(tax, R.id.mBtnConfirm);
        AppDriver.waitFor("the tax point saved", tax::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        detail.finish();
        Activity again = openDetail(list);
        // Reopened, the row reads view-parameters instead of set-parameters, and the screen it
        // opens shows 6.5.
        assertEquals("查看参数", text(again, R.id.mTv_tax_point));
        AppDriver.tap(again, R.id.mRe_TaxPoint_Params);
        Activity shown = AppDriver.next();
        AppDriver.waitFor("the tax point shown", () -> text(shown, R.id.mTvTaxPoint).equals("6.5"));
    }
}
