package com.yf.lpos.agent;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yf.module_app_agent.ui.activity.home.HeXiaoDetailActivity;
import com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity;
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams;

import lpos.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Terminal jobs (J29-J35) against the backend replacement, logged in as agent 1001 from the app's start.
 * The main shell and the terminal overview are not in the build yet: after logging in each test opens
 * the job's first screen by its route, as the overview's buttons do.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs agent 1001 in from the launcher and opens the route. */
    private static Activity open(String path) {
        AppDriver.submitLogin(AppDriver.openLogin(), "13800000001", "abc12345");
        ARouter.getInstance().build(path).navigation();
        return AppDriver.next();
    }

    private static BaseQuickAdapter<?, ?> list(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row at position of the list. */
    private static void tapRow(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static JsonObject row(String section, String field, String value) {
        synchronized (server.store()) {
            return server.store().find(section, field, value);
        }
    }

    @Test
    public void browseFilterAndViewMyTerminals() {
        AppDriver.submitLogin(AppDriver.openLogin(), "13800000001", "abc12345");
        ARouter.getInstance().build("/agent/Channel_Mine_Terminal").withInt("terminalType", 1).navigation();
        Activity mine = AppDriver.next();
        View page = ((ViewGroup) mine.findViewById(R.id.mViewPager)).getChildAt(0);
        RecyclerView unbound = page.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the unbound terminals", () -> ((BaseQuickAdapter<?, ?>) unbound.getAdapter()).getData().size() == 6);
        assertEquals("数量(6)", ((TextView) page.findViewById(R.id.mTv_title)).getText().toString());
        page.findViewById(R.id.mIv).performClick();
        assertTrue(AppDriver.dialog(mine, "terminaltipdialog").getDialog().isShowing());

        mine.findViewById(R.id.toolbar_tv_right_title).performClick();
        ((Spinner) mine.findViewById(R.id.select_state)).setSelection(2);
        AppDriver.tap(mine, R.id.query);
        Activity result = AppDriver.next();
        AppDriver.waitFor("the filtered terminals", () -> "终端(6)".equals(text(result, R.id.mTv_title)));
        tapRow(result, R.id.mRecyclerView, 0);
        Activity detail = AppDriver.next();
        AppDriver.waitFor("the detail", () -> "P1A00000003".equals(text(detail, R.id.mTv_orderid)));
        assertEquals("未绑定", text(detail, R.id.mTv_TerStateVal));
    }

    @Test
    public void searchAndViewATerminal() {
        Activity search = open("/agent/SearchResult");
        EditText box = search.findViewById(R.id.mSearch_view);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());

        box.setText("P1A00000001");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        BaseQuickAdapter<?, ?> found = list(search, R.id.mRecyclerView);
        AppDriver.waitFor("the terminal found", () -> found.getData().size() == 1);
        tapRow(search, R.id.mRecyclerView, found.getHeaderLayoutCount());
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof TermimalDetailActivity);
        AppDriver.waitFor("the detail", () -> "P1A00000001".equals(text(detail, R.id.mTv_orderid)));
        assertEquals("已激活", text(detail, R.id.mTv_TerStateVal));
        assertEquals("王记面馆", text(detail, R.id.mTv_ContractVal));
        assertEquals("标准政策", text(detail, R.id.mTv_PolicyNameVal));
    }

    @Test
    public void myCallbacksOfAMonth() {
        Activity records = open("/agent/CallBackRecord");
        ((android.support.v4.view.ViewPager) records.findViewById(R.id.mViewPager)).setCurrentItem(1);
        AppDriver.idle();
        View page = ((ViewGroup) records.findViewById(R.id.mViewPager)).getChildAt(1);
        page.findViewById(R.id.mCb_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(3);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();

        RecyclerView rows = page.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> callbacks = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        AppDriver.waitFor("the March callbacks", () -> callbacks.getData().size() == 2);
        assertEquals("2024-03", ((TextView) page.findViewById(R.id.mCb_time)).getText().toString());
        AppDriver.waitFor("the rows", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("待接收", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText());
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

    @Test
    public void writeOffACallback() {
        AppDriver.submitLogin(AppDriver.openLogin(), "13800000001", "abc12345");
        ARouter.getInstance().build("/agent/HeXiao").withString("revokeId", "8001").withString("policyId", "2")
                .withString("toAgentId", "1002").withString("from", "2").navigation();
        Activity hexiao = AppDriver.next();
        BaseQuickAdapter<?, ?> loans = list(hexiao, R.id.mRecyclerView);
        AppDriver.waitFor("the write-off", () -> loans.getData().size() == 1);
        assertEquals("398.00", ((TextView) loans.getHeaderLayout().findViewById(R.id.tv_money_val)).getText().toString());
        assertEquals("李明", ((TextView) loans.getHeaderLayout().findViewById(R.id.tv_receiver)).getText().toString());
        assertEquals("￥398.00", text(hexiao, R.id.mTv_heji_val));

        tapRow(hexiao, R.id.mRecyclerView, loans.getHeaderLayoutCount());
        Activity terms = AppDriver.next();
        assertTrue(terms instanceof HeXiaoDetailActivity);
        assertEquals(3, list(terms, R.id.mRecyclerView).getData().size());
        terms.finish();

        hexiao.findViewById(R.id.mTv_sure).performClick();
        AppDriver.waitFor("the write-off done", hexiao::isFinishing);
        assertEquals(3, row("callbacks", "revokeId", "8001").get("state").getAsInt());
        assertEquals(200, row("loans", "orderNo", "BL202401150001").getAsJsonArray("terms").get(2)
                .getAsJsonObject().get("remainAmount").getAsInt());
    }

    @Test
    public void changeAMerchantRate() {
        Activity terminals = open("/agent/TerminalChangePrice");
        BaseQuickAdapter<?, ?> rows = list(terminals, R.id.mRecyclerView);
        AppDriver.waitFor("the bound terminals", () -> rows.getData().size() == 2);
        tapRow(terminals, R.id.mRecyclerView, rows.getHeaderLayoutCount() + 1);
        Activity params = AppDriver.next();
        assertTrue(params instanceof AgentChangePriceSetParams);
        AppDriver.waitFor("the ranges", () -> params.findViewById(R.id.nsv).getVisibility() == View.VISIBLE);
        assertEquals("0.55%~0.70%", text(params, R.id.tvAgentSkRateSpace));

        AppDriver.type(params, R.id.etAgentRate, "");
        AppDriver.tap(params, R.id.mBtn_finish);
        assertEquals("请输入贷记卡费率", ShadowToast.getTextOfLatestToast());
        AppDriver.type(params, R.id.etAgentRate, "0.9");
        AppDriver.tap(params, R.id.mBtn_finish);
        assertEquals("贷记卡费率范围错误", ShadowToast.getTextOfLatestToast());

        AppDriver.type(params, R.id.etAgentRate, "0.65");
        AppDriver.type(params, R.id.etAgentFee, "2");
        AppDriver.tap(params, R.id.mBtn_finish);
        AppDriver.waitFor("the new rate saved", params::isFinishing);
        assertEquals(2, shadowOf(params).getResultCode());
        JsonObject terminal = row("terminals", "sn", "P1A00000002");
        assertEquals("0.0065", terminal.get("txnRate").getAsString());
        assertEquals("200", terminal.get("txnFee").getAsString());
    }

    @Test
    public void rateChangeHistory() {
        Activity records = open("/agent/ChangePrice_Record");
        BaseQuickAdapter<?, ?> rows = list(records, R.id.mRecyclerView);
        AppDriver.waitFor("the changes", () -> !rows.getData().isEmpty());
        tapRow(records, R.id.mRecyclerView, rows.getData().size() - 1);
        Activity detail = AppDriver.next();
        assertEquals("王记面馆", text(detail, R.id.mTv_Name));
        assertEquals("0.6% + 3", text(detail, R.id.mTv_FeeVal));
        AppDriver.tap(detail, R.id.mTv_InvalidRecord);
        Activity invalid = AppDriver.next();
        BaseQuickAdapter<?, ?> rates = list(invalid, R.id.mRecyclerView);
        AppDriver.waitFor("the replaced rates", () -> rates.getData().size() == 1);
        RecyclerView shown = invalid.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the rate row", () -> shown.findViewHolderForAdapterPosition(0) != null);
        assertEquals("商户费率：0.63% + 2", ((TextView) shown.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.mTv_rate_fee)).getText().toString());
    }
}
