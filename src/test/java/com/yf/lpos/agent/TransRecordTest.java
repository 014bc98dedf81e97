/*
 * Drives the agent app's transaction record screens under Robolectric against the server that
 * ServerTest provides. openRecords reaches the records activity through AppDriver and checks its
 * type. assertTotals waits for the totals line before comparing it. Each test taps views and waits
 * with AppDriver.waitFor for adapter data or child counts to reach expected sizes. AppDriver.next
 * then picks up each activity the taps start, and the last test finds the date dialog's wheel with
 * firstWheel.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity;
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordActivity;
import com.yf.module_bean.agent.home.TransRecoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Transaction records: the list and totals of the agent and its channels (one channel's from the
 * channel totals screen, started as its caller would: the app has no way in), the drawer's filter,
 * a transaction's detail; the filter refuses an end date before the start date.
 */
@RunWith(RobolectricTestRunner.class)
public class TransRecordTest extends ServerTest {

    /** Logs in from the app's start and opens the records from the home tab's 交易管理. */
    private static Activity openRecords() {
        Activity records = AppDriver.openFromTab("13800000001", 0, R.id.tvTransManage);
        assertTrue(records instanceof TransRecordActivity);
        return records;
    }

    /** The totals come in their own reply, which may arrive after the list's. */
    private static void assertTotals(Activity records, String expected) {
        TextView totals = records.findViewById(R.id.tvAll);
        // The totals TextView stays empty until its reply is applied, so comparing right away
        // could see an empty string instead of the expected line.
        AppDriver.waitFor("the totals", () -> totals.getText().length() > 0);
        assertEquals(expected, totals.getText().toString());
    }

    @Test
    public void listFilterAndDetail() {
        Activity records = openRecords();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 rows, so waiting for exactly 10 means the list reply has reached
        // the adapter before the totals and the filter are checked.
        AppDriver.waitFor("the first page", () -> rows.getData().size() == 10);
        assertTotals(records, "交易总额：12899.80    收益总额：6.44");

        // The name filter is expected to leave 2 rows; the first row's item is kept so its order
        // number can be matched on the detail screen.
        AppDriver.type(records, R.id.etName, "郑爽");
        AppDriver.tap(records, R.id.query);
        AppDriver.waitFor("the filtered list", () -> rows.getData().size() == 2);
        TransRecoItem first = (TransRecoItem) rows.getItem(0);
        assertEquals("TU0401", first.getTusn());

        // The list is measured and laid out by hand at 1000x2000 so it binds its rows; without
        // this position 0 may have no view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        LinearLayout content = detail.findViewById(R.id.llContent);
        // The detail fills llContent with 9 rows once its data arrives; rows are checked by
        // position, child 0 holding the order number and child 5 the masked phone number.
        AppDriver.waitFor("the detail", () -> content.getChildCount() == 9);
        assertEquals(first.getTxnOrderNo(), ((TextView) content.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("137****0041", ((TextView) content.getChildAt(5).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aChannelsRecords() {
        Activity shell = AppDriver.mainShell("13800000001");
        shell.startActivity(new Intent(shell, TransManageActivity.class));
        Activity manage = AppDriver.next();
        // The channel totals screen is expected to list 2 channels; tapping row 0 opens that
        // channel's records, which hold 5 rows and totals of their own.
        AppDriver.waitFor("the channels", () -> TerminalDriver.list(manage, R.id.mRecyclerView).getData().size() == 2);
        TerminalDriver.tapIn(manage, R.id.mRecyclerView, 0, 0);
        Activity records = AppDriver.next();
        AppDriver.waitFor("李明's records", () -> TerminalDriver.list(records, R.id.mRecyclerView).getData().size() == 5);
        assertTotals(records, "交易总额：8758.80    收益总额：4.37");
    }

    @Test
    public void endBeforeStartIsRefused() {
        Activity records = openRecords();
        AppDriver.tap(records, R.id.time_end);
        // Tapping the end date shows a date dialog; its decor view is searched for the first
        // NumberPicker, which is set to 2015 and confirmed through the view tagged "submit".
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        firstWheel(picker).setValue(2015);
        picker.findViewWithTag("submit").performClick();
        // The query runs the date check, so the toast is read right after it; getTextOfLatestToast
        // only returns the most recent toast.
        AppDriver.tap(records, R.id.query);
        assertEquals("开始时间不可大于结束时间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a NumberPicker, else the
     * first match among its descendants, else null; a null result would make setValue throw a
     * NullPointerException.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                NumberPicker wheel = firstWheel(((android.view.ViewGroup) view).getChildAt(i));
                if (wheel != null) {
                    return wheel;
                }
            }
        }
        return null;
    }
}
