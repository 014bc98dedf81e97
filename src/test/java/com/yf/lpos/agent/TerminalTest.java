/*
 * Checks the terminal screens against values seeded on the server: the overview counts, the
 * unbound list and its filter, search by serial, the write-off of an agreed callback, and merchant
 * rate changes with their history. Each test starts from TerminalDriver.overview and follows the
 * screens in the order they open, reading lists through their BaseQuickAdapter data. Tests that
 * change data check the result in the server store through TerminalDriver.stored. All tests share
 * the one server from ServerTest.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yf.module_app_agent.ui.activity.home.HeXiaoActivity;
import com.yf.module_app_agent.ui.activity.home.HeXiaoDetailActivity;
import com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity;
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.yf.lpos.agent.TerminalDriver.list;
import static com.yf.lpos.agent.TerminalDriver.overview;
import static com.yf.lpos.agent.TerminalDriver.row;
import static com.yf.lpos.agent.TerminalDriver.stored;
import static com.yf.lpos.agent.TerminalDriver.tapIn;
import static com.yf.lpos.agent.TerminalDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal overview, browsing and viewing terminals, the write-off of a callback and merchant rates,
 * as agent 1001 from the home dashboard's terminal button, against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest extends ServerTest {

    @Test
    public void overviewCounts() {
        Activity manage = overview("13800000001");
        // Every expected figure comes from the seeded data, so changing that data changes these
        // numbers.
        assertEquals("终端总数(台):16", text(manage, R.id.mTv_Title));
        assertEquals("6", text(manage, R.id.mTv_unbind_second));
        assertEquals("1", text(manage, R.id.mTv_bind_second));
        assertEquals("1", text(manage, R.id.mTv_active_second));
        assertEquals("8", text(manage, R.id.mTv_channel_num));
        assertEquals("4", text(manage, R.id.mTv_unbind));
    }

    @Test
    public void browseFilterAndViewMyTerminals() {
        AppDriver.tap(overview("13800000001"), R.id.mTv_MyTerminal);
        Activity mine = AppDriver.next();
        // Page 0 of the pager holds the unbound list, and its title counts the 6 rows once they
        // have loaded.
        View page = ((ViewGroup) mine.findViewById(R.id.mViewPager)).getChildAt(0);
        RecyclerView unbound = page.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the unbound terminals", () -> ((BaseQuickAdapter<?, ?>) unbound.getAdapter()).getData().size() == 6);
        assertEquals("数量(6)", ((TextView) page.findViewById(R.id.mTv_title)).getText().toString());
        page.findViewById(R.id.mIv).performClick();
        // Tapping the icon shows the dialog found under the tag terminaltipdialog.
        assertTrue(AppDriver.dialog(mine, "terminaltipdialog").getDialog().isShowing());

        // The toolbar's right title opens the filter; spinner selection 2 followed by query opens
        // a result screen that lists 6 terminals.
        mine.findViewById(R.id.toolbar_tv_right_title).performClick();
        ((Spinner) mine.findViewById(R.id.select_state)).setSelection(2);
        AppDriver.tap(mine, R.id.query);
        Activity result = AppDriver.next();
        AppDriver.waitFor("the filtered terminals", () -> "终端(6)".equals(text(result, R.id.mTv_title)));
        tapIn(result, R.id.mRecyclerView, 0, 0);
        Activity detail = AppDriver.next();
        // The first result is P1A00000003, shown as not bound.
        AppDriver.waitFor("the detail", () -> "P1A00000003".equals(text(detail, R.id.mTv_orderid)));
        assertEquals("未绑定", text(detail, R.id.mTv_TerStateVal));
    }

    @Test
    public void searchAndViewATerminal() {
        AppDriver.tap(overview("13800000001"), R.id.mTv_MyTerminal);
        AppDriver.tap(AppDriver.next(), R.id.search_view);
        Activity search = AppDriver.next();
        EditText box = search.findViewById(R.id.mSearch_view);
        // Enter with an empty box is refused with a toast, so no search runs.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());

        box.setText("P1A00000001");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        BaseQuickAdapter<?, ?> found = list(search, R.id.mRecyclerView);
        // Searching for a full serial should find exactly one terminal.
        AppDriver.waitFor("the terminal found", () -> found.getData().size() == 1);
        tapIn(search, R.id.mRecyclerView, 0, 0);
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof TermimalDetailActivity);
        AppDriver.waitFor("the detail", () -> "P1A00000001".equals(text(detail, R.id.mTv_orderid)));
        assertEquals("已激活", text(detail, R.id.mTv_TerStateVal));
        assertEquals("王记面馆", text(detail, R.id.mTv_ContractVal));
        assertEquals("标准政策", text(detail, R.id.mTv_PolicyNameVal));
    }

    @Test
    public void stockInACallbackWithWriteOff() {
        // Row 1 of page 1 of the callback records for March 2024, which has 2 records, is the
        // agreed callback that can be stocked in.
        row(TerminalDriver.march("13800000001", R.id.mTv_callback_record, 1, 2), 1).performClick();
        Activity callback = AppDriver.next();
        AppDriver.waitFor("the agreed callback", () -> "确认入库".equals(text(callback, R.id.mTv_sure)));
        AppDriver.tap(callback, R.id.mTv_sure);
        Activity hexiao = AppDriver.next();
        assertTrue(hexiao instanceof HeXiaoActivity);
        BaseQuickAdapter<?, ?> loans = list(hexiao, R.id.mRecyclerView);
        AppDriver.waitFor("the write-off", () -> loans.getData().size() == 1);
        // The write-off header shows the amount 398.00 and the receiver, and the total repeats it
        // with a currency sign.
        assertEquals("398.00", ((TextView) loans.getHeaderLayout().findViewById(R.id.tv_money_val)).getText().toString());
        assertEquals("李明", ((TextView) loans.getHeaderLayout().findViewById(R.id.tv_receiver)).getText().toString());
        assertEquals("￥398.00", text(hexiao, R.id.mTv_heji_val));

        // Adapter positions count the header rows, so the first loan row sits at the header count.
        tapIn(hexiao, R.id.mRecyclerView, loans.getHeaderLayoutCount(), 0);
        Activity terms = AppDriver.next();
        assertTrue(terms instanceof HeXiaoDetailActivity);
        // The loan has 3 terms; the term screen is then finished so the test can return to the
        // write-off screen.
        assertEquals(3, list(terms, R.id.mRecyclerView).getData().size());
        terms.finish();

        hexiao.findViewById(R.id.mTv_sure).performClick();
        AppDriver.waitFor("the write-off done", hexiao::isFinishing);
        // Confirming sets callback 8001 to state 3 and leaves 200 remaining on the third term,
        // index 2, of loan BL202401150001.
        assertEquals(3, stored(server, "callbacks", "revokeId", "8001").get("state").getAsInt());
        assertEquals(200, stored(server, "loans", "orderNo", "BL202401150001").getAsJsonArray("terms").get(2)
                .getAsJsonObject().get("remainAmount").getAsInt());
    }

    @Test
    public void changeAMerchantRate() {
        Activity params = changePriceParams();
        assertTrue(params instanceof AgentChangePriceSetParams);
        // The credit rate range shown is 0.55% to 0.70%, and entries outside it are refused below.
        assertEquals("0.55%~0.70%", text(params, R.id.tvAgentSkRateSpace));

        AppDriver.type(params, R.id.etAgentRate, "");
        AppDriver.tap(params, R.id.mBtn_finish);
        assertEquals("请输入贷记卡费率", ShadowToast.getTextOfLatestToast());
        // 0.9 lies above the 0.70% top of the range, so it is refused with a toast.
        AppDriver.type(params, R.id.etAgentRate, "0.9");
        AppDriver.tap(params, R.id.mBtn_finish);
        assertEquals("贷记卡费率范围错误", ShadowToast.getTextOfLatestToast());

        AppDriver.type(params, R.id.etAgentRate, "0.65");
        AppDriver.type(params, R.id.etAgentFee, "2");
        AppDriver.tap(params, R.id.mBtn_finish);
        AppDriver.waitFor("the new rate saved", params::isFinishing);
        // Saving finishes the screen with result code 2; a rate of 0.65 is stored as 0.0065 and a
        // fee of 2 as 200, that is, in fen.
        assertEquals(2, shadowOf(params).getResultCode());
        JsonObject terminal = stored(server, "terminals", "sn", "P1A00000002");
        assertEquals("0.0065", terminal.get("txnRate").getAsString());
        assertEquals("200", terminal.get("txnFee").getAsString());
    }

    /** The rate screen of agent 13800000001's second bound terminal, reached from the overview, once its ranges show. */
    private Activity changePriceParams() {
        AppDriver.tap(overview("13800000001"), R.id.mTvChangePrice);
        Activity terminals = AppDriver.next();
        BaseQuickAdapter<?, ?> rows = list(terminals, R.id.mRecyclerView);
        AppDriver.waitFor("the bound terminals", () -> rows.getData().size() == 2);
        // Header rows come first in the adapter, so the header count plus 1 is the second bound
        // terminal.
        tapIn(terminals, R.id.mRecyclerView, rows.getHeaderLayoutCount() + 1, 0);
        Activity params = AppDriver.next();
        // The test waits for the panel nsv to become visible before reading the range text.
        AppDriver.waitFor("the ranges", () -> params.findViewById(R.id.nsv).getVisibility() == View.VISIBLE);
        return params;
    }

    @Test
    public void aFeeWithCentsIsSentInFen() {
        Activity params = changePriceParams();
        AppDriver.type(params, R.id.etAgentRate, "0.65");
        AppDriver.type(params, R.id.etAgentFee, "2.3");
        AppDriver.tap(params, R.id.mBtn_finish);
        AppDriver.waitFor("the new fee saved", params::isFinishing);
        // A fee of 2.3 is stored as 230, so the cents survive the conversion to fen.
        assertEquals("230", stored(server, "terminals", "sn", "P1A00000002").get("txnFee").getAsString());
    }

    @Test
    public void filterTerminalsToChangePrice() {
        AppDriver.tap(overview("13800000001"), R.id.mTvChangePrice);
        Activity terminals = AppDriver.next();
        ((DrawerLayout) terminals.findViewById(R.id.drawerLayout)).openDrawer(Gravity.END);
        // The serial prefix P1A together with the merchant 王记 matches one terminal, P1A00000001.
        AppDriver.type(terminals, R.id.input_sn, "P1A");
        AppDriver.type(terminals, R.id.input_merchant, "王记");
        AppDriver.tap(terminals, R.id.query);
        Activity result = AppDriver.next();
        AppDriver.waitFor("the filtered terminals", () -> list(result, R.id.mRecyclerView).getData().size() == 1);
        assertEquals("终端(1)", text(result, R.id.mTv_title));
        tapIn(result, R.id.mRecyclerView, 0, 0);
        Activity detail = AppDriver.next();
        AppDriver.waitFor("the detail", () -> "P1A00000001".equals(text(detail, R.id.mTv_orderid)));
    }

    @Test
    public void rateChangeHistory() {
        AppDriver.tap(overview("13800000001"), R.id.mTvChangePrice);
        AppDriver.tap(AppDriver.next(), R.id.toolbar_tv_right_title);
        Activity records = AppDriver.next();
        BaseQuickAdapter<?, ?> rows = list(records, R.id.mRecyclerView);
        AppDriver.waitFor("the changes", () -> !rows.getData().isEmpty());
        // The last change row is opened; its merchant and fee read 0.6% + 3.
        tapIn(records, R.id.mRecyclerView, rows.getData().size() - 1, 0);
        Activity detail = AppDriver.next();
        assertEquals("王记面馆", text(detail, R.id.mTv_Name));
        assertEquals("0.6% + 3", text(detail, R.id.mTv_FeeVal));
        // The invalid-record link lists the rates that were replaced: one, at 0.63% + 2.
        AppDriver.tap(detail, R.id.mTv_InvalidRecord);
        Activity invalid = AppDriver.next();
        AppDriver.waitFor("the replaced rates", () -> list(invalid, R.id.mRecyclerView).getData().size() == 1);
        assertEquals("商户费率：0.63% + 2", ((TextView) row(invalid.findViewById(R.id.mRecyclerView), 0)
                .findViewById(R.id.mTv_rate_fee)).getText().toString());
    }
}
