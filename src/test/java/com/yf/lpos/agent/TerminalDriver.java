package com.yf.lpos.agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import lpos.server.BackendServer;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the terminal tests: the terminal overview reached from the home tab, lists,
 * picker results and the record month picker.
 */
final class TerminalDriver {

    private TerminalDriver() {
    }

    /** Logs the seeded agent in and taps the home dashboard's terminal button; the counts shown. */
    static Activity overview(String mobile) {
        Activity manage = AppDriver.openFromTab(mobile, 0, R.id.mTerminalBtn);
        AppDriver.waitFor("the counts", () -> !text(manage, R.id.mTv_channel_num_second).isEmpty());
        return manage;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static BaseQuickAdapter<?, ?> list(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /** The row at position of the list, once it is laid out. */
    static View row(RecyclerView list, int position) {
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view (0: the whole row) in the row at position of the list. */
    static void tapIn(Activity activity, int listId, int position, int viewId) {
        View row = row(activity.findViewById(listId), position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The picker screen's result handed to the screen that asked for it. */
    static void returnTo(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(new Intent(caller, picker.getClass()), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A record of the server's data. */
    static JsonObject stored(BackendServer server, String section, String field, String value) {
        synchronized (server.store()) {
            return server.store().find(section, field, value);
        }
    }

    /** Opens the overview's record button and the tab, picks March 2024; the list of count records. */
    static RecyclerView march(String mobile, int button, int tab, int count) {
        AppDriver.tap(overview(mobile), button);
        Activity records = AppDriver.next();
        View page = ((ViewGroup) records.findViewById(R.id.mViewPager)).getChildAt(tab);
        page.findViewById(R.id.mCb_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(3);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        RecyclerView rows = page.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the March records", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == count);
        return rows;
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
