package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.my.camera.scancamera.activity.ActivityScanerCode;
import com.yf.module_app_agent.ui.activity.home.ContractManagerTypeActivity;
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantTerminalActivity;
import com.yf.module_app_agent.ui.activity.home.expandchanel.ActAgentExpandChanel;
import com.yf.module_app_agent.ui.activity.home.expandchanel.ActAgentExpandQr;

import java.util.List;

import lpos.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J24 sub-agent channel, J25 merchants and contracts, J26 unbind or swap a terminal, J27 merchant terminals. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in from the app's start; the home dashboard is not on main yet, so its button's screen is started as it would. */
    private static Activity open(String mobile, Class<? extends Activity> screen) {
        Activity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, mobile, "abc12345");
        login.startActivity(new Intent(login, screen));
        return AppDriver.next();
    }

    private static JsonObject record(String section, String field, String value) {
        synchronized (server.store()) {
            return server.store().find(section, field, value);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row i of the list, as a finger would. */
    private static void tapRow(RecyclerView list, int i) {
        AppDriver.waitFor("row " + i, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > i
                && list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Contract management (level 3 agent): own merchants, searched by name, then the one found. */
    private static Activity customer(String name) {
        Activity types = open("13800000004", ContractManagerTypeActivity.class);
        AppDriver.waitFor("the counts", () -> "3".equals(text(types, R.id.tvZhituoCount)));
        AppDriver.tap(types, R.id.tvZhituoCan);
        AppDriver.tap(AppDriver.next(), R.id.search_view);
        Activity search = AppDriver.next();
        AppDriver.type(search, R.id.search_view, name);
        search.findViewById(R.id.search_view).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        tapRow(search.findViewById(R.id.recyclerView), 0);
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof CustomerDetailActivity);
        AppDriver.waitFor("the merchant's tabs", () -> ((ViewPager) detail.findViewById(R.id.mViewPager)).getAdapter() != null);
        return detail;
    }

    @Test
    public void channelIsInvitedWithAnSmsCodeAndTheQrCode() {
        Activity expand = open("13800000004", ActAgentExpandChanel.class);
        AppDriver.type(expand, R.id.et_phone_number, "13700000001");
        AppDriver.tap(expand, R.id.btn_send);
        AppDriver.waitFor("the code", () -> record("smsCodes", "mobile", "13700000001") != null);
        AppDriver.type(expand, R.id.et_verification_code, "000000");
        AppDriver.tap(expand, R.id.btn_next);
        AppDriver.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.type(expand, R.id.et_verification_code, record("smsCodes", "mobile", "13700000001").get("code").getAsString());
        AppDriver.tap(expand, R.id.btn_next);
        AppDriver.waitFor("the QR screen", expand::isFinishing);
        Activity qr = AppDriver.next();
        assertTrue(qr instanceof ActAgentExpandQr);
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
        assertEquals("邀请码：10041004", text(qr, R.id.tv_invitation_code));
        assertEquals(1004, record("channelInvites", "mobile", "13700000001").get("agentId").getAsInt());
    }

    @Test
    public void merchantsAreListedFilteredAndShown() {
        Activity types = open("13800000004", ContractManagerTypeActivity.class);
        AppDriver.waitFor("the counts", () -> "3".equals(text(types, R.id.tvZhituoCount)));
        assertEquals("1", text(types, R.id.tvMerchantOwnState2));
        AppDriver.tap(types, R.id.tvZhituoCan);
        FragmentActivity list = (FragmentActivity) AppDriver.next();
        AppDriver.waitFor("the list", () -> list.findViewById(R.id.tvTitle) != null && "数量(3)".equals(text(list, R.id.tvTitle)));

        Fragment filter = list.getSupportFragmentManager().findFragmentById(R.id.right_container);
        ((android.widget.Spinner) filter.getView().findViewById(R.id.select_state)).setSelection(2);
        AppDriver.idle();
        filter.getView().findViewById(R.id.query).performClick();
        Activity result = AppDriver.next();
        AppDriver.waitFor("the filtered list", () -> "数量（1）".equals(text(result, R.id.tvMerchantCount)));

        tapRow(result.findViewById(R.id.recyclerView), 0);
        Activity detail = AppDriver.next();
        AppDriver.waitFor("the merchant", () -> ((ViewPager) detail.findViewById(R.id.mViewPager)).getAdapter() != null);
        AppDriver.waitFor("the base info", () -> detail.findViewById(R.id.mTvMerShortName) != null);
        assertEquals("阳光超市", text(detail, R.id.mTvMerShortName));
    }

    @Test
    public void searchNeedsText() {
        Activity types = open("13800000004", ContractManagerTypeActivity.class);
        AppDriver.tap(types, R.id.tvZhituoCan);
        AppDriver.tap(AppDriver.next(), R.id.search_view);
        Activity search = AppDriver.next();
        search.findViewById(R.id.search_view).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void terminalIsUnbound() {
        Activity detail = customer("阳光");
        ((ViewPager) detail.findViewById(R.id.mViewPager)).setCurrentItem(3);
        AppDriver.waitFor("the terminal tab", () -> detail.findViewById(R.id.mBtnCanleBind) != null
                && detail.findViewById(R.id.mBtnCanleBind).isShown());
        AppDriver.tap(detail, R.id.mBtnCanleBind);
        Activity unbind = AppDriver.next();
        assertEquals("P1D00000002", text(unbind, R.id.mTvTusnNo));
        AppDriver.tap(unbind, R.id.mBtnCanleBind);
        AppDriver.dialog(unbind, "canleBind").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        AppDriver.waitFor("the unbind", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, record("terminals", "sn", "P1D00000002").get("bindState").getAsInt());
    }

    @Test
    public void terminalIsSwappedForAScannedOne() {
        Activity detail = customer("赵家");
        ((ViewPager) detail.findViewById(R.id.mViewPager)).setCurrentItem(3);
        AppDriver.waitFor("the terminal tab", () -> detail.findViewById(R.id.mBtnChange) != null
                && detail.findViewById(R.id.mBtnChange).isShown());
        AppDriver.tap(detail, R.id.mBtnChange);
        Activity swap = AppDriver.next();
        AppDriver.tap(swap, R.id.mComfirm);
        assertEquals("请输入新终端TUSN号", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(swap, R.id.ivScan);
        Intent scanner = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        scanner.putExtra(ActivityScanerCode.EXTRA_SCAN_RESULT, "P1D00000004");
        Robolectric.buildActivity(ActivityScanerCode.class, scanner).setup();
        assertEquals("P1D00000004", text(swap, R.id.etTusn));
        AppDriver.type(swap, R.id.etReason, "屏幕损坏");
        AppDriver.tap(swap, R.id.mComfirm);
        AppDriver.waitFor("the swap", () -> "换机成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5004, record("terminals", "sn", "P1D00000004").get("customerId").getAsInt());
        assertEquals(0, record("terminals", "sn", "P1D00000001").get("bindState").getAsInt());
    }

    @Test
    public void merchantTerminalsAndAMerchantsDetail() {
        // Nothing in the app opens MerchantTerminalActivity; it is started after the login as a button would.
        Activity terminals = open("13800000001", MerchantTerminalActivity.class);
        AppDriver.waitFor("the merchants", () -> "商户数量：2".equals(text(terminals, R.id.tv_merchant_count)));
        ((ViewPager) terminals.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppDriver.waitFor("the unbound terminals", () -> terminals.findViewById(R.id.tv_terminal_count) != null
                && "终端数量：6".equals(text(terminals, R.id.tv_terminal_count)));

        ((ViewPager) terminals.findViewById(R.id.view_pager)).setCurrentItem(0);
        List<Fragment> pages = ((FragmentActivity) terminals).getSupportFragmentManager().getFragments();
        tapRow(pages.get(0).getView().findViewById(R.id.recycler_view), 0);
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof MerchantDetailActivity);
        AppDriver.waitFor("the detail", () -> "王记面馆".equals(text(detail, R.id.name)));
        assertEquals("12888.00", text(detail, R.id.amount));
        assertEquals("已激活", text(detail, R.id.state));
    }
}
