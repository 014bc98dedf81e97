/*
 * Walks the agent's merchant and terminal flows against the test server, each test logging in with
 * a given mobile and moving through the screens as a user would. Several tests then read the
 * server's store to check what the backend saved as well as what the screens showed. Shared
 * helpers read one store entry under the store's lock, wait for list rows to be bound before
 * clicking them, and carry the longer walks to a merchant's detail or to the pricing form. Store
 * reads and UI waits are kept in that order so each check sees the server's answer to the step
 * just taken.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yf.module_basetool.utils.SPTool;
import com.my.camera.scancamera.activity.ActivityScanerCode;
import com.yf.module_app_agent.ui.activity.home.ConfirmSelectedActivity;
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantTerminalActivity;
import com.yf.module_app_agent.ui.activity.home.SelectPolicyActivity;
import com.yf.module_app_agent.ui.activity.home.SetMerchantParamsRateActivity;
import com.yf.module_app_agent.ui.activity.home.expandchanel.ActAgentExpandQr;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register a merchant, price terminals, sub-agent channel, merchants and contracts, unbind or swap a terminal, merchant terminals. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends ServerTest {

    /** Logs in from the app's start and taps the home dashboard's button. */
    private static Activity open(String mobile, int button) {
        // Pager index 0 is the home tab, where these buttons live.
        return AppDriver.openFromTab(mobile, 0, button);
    }

    /**
     * Returns the first matching entry; it can be null while the entry does not exist yet, which
     * the wait on smsCodes relies on. The lock keeps the read from overlapping the server's
     * writes.
     */
    private static JsonObject record(String section, String field, String value) {
        synchronized (server.store()) {
            return server.store().find(section, field, value);
        }
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's current layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row i of the list, as a finger would. */
    private static void tapRow(RecyclerView list, int i) {
        // Both checks are needed: the adapter's data may already hold row i before the
        // RecyclerView lays it out, and findViewHolderForAdapterPosition stays null until then.
        AppDriver.waitFor("row " + i, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > i
                && list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Contract management (level 3 agent): own merchants, searched by name, then the one found. */
    private static Activity customer(String name) {
        // Mobile 13800000004 is the level 3 agent; a direct merchant count of 3 marks that the
        // counts have loaded before the tap.
        Activity types = open("13800000004", R.id.tvContractManage);
        AppDriver.waitFor("the counts", () -> "3".equals(text(types, R.id.tvZhituoCount)));
        AppDriver.tap(types, R.id.tvZhituoCan);
        // The list screen opened by the tap is used only to reach its search view.
        AppDriver.tap(AppDriver.next(), R.id.search_view);
        Activity search = AppDriver.next();
        AppDriver.type(search, R.id.search_view, name);
        // The search runs on an enter key sent to the search view, not on a button.
        search.findViewById(R.id.search_view).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Row 0 is the first merchant whose name matches, the one the caller means.
        tapRow(search.findViewById(R.id.recyclerView), 0);
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof CustomerDetailActivity);
        // Waiting for the pager's adapter makes sure the merchant's tabs exist before callers
        // switch to them.
        AppDriver.waitFor("the merchant's tabs", () -> ((ViewPager) detail.findViewById(R.id.mViewPager)).getAdapter() != null);
        return detail;
    }

    @Test
    public void merchantIsRegisteredWithAnSmsCode() {
        // Agent 13800000001 registers the merchant from its home dashboard button.
        Activity expand = open("13800000001", R.id.mLlAgentHomeMerchant);
        AppDriver.type(expand, R.id.et_phone_number, "13700000002");
        // Registering before any code is sent is refused on the device.
        AppDriver.tap(expand, R.id.btn_register);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(expand, R.id.btn_send);
        AppDriver.waitFor("the code", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's smsCodes entry for this mobile, as issued by the send
        // tap above.
        AppDriver.type(expand, R.id.et_verification_code, record("smsCodes", "mobile", "13700000002").get("code").getAsString());
        AppDriver.tap(expand, R.id.btn_register);
        AppDriver.waitFor("the registration", () -> "商户注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.next() instanceof SelectPolicyActivity);
        // The new merchant belongs to agent 1001, the agent of mobile 13800000001.
        assertEquals(1001, record("merchants", "mobile", "13700000002").get("agentId").getAsInt());
    }

    /** From the policy list to the rate form of the first unbound terminal of the standard policy. */
    private static Activity rateForm() {
        // Skipping registration goes straight to the policy list.
        AppDriver.tap(open("13800000001", R.id.mLlAgentHomeMerchant), R.id.btn_skip);
        Activity policies = AppDriver.next();
        tapRow(policies.findViewById(R.id.rv_policy_list), 0);
        // Waits until the policy row's click has queued an activity start, then takes it.
        AppDriver.waitFor("the terminal screen", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FragmentActivity select = (FragmentActivity) AppDriver.next();
        // FragmentPagerAdapter tags its pages android:switcher: plus the pager id and position;
        // the page at position 1 holds the terminal list used here.
        View custom = select.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        RecyclerView terminals = custom.findViewById(R.id.recycler_view);
        // Four rows mean the first page of terminals has loaded.
        AppDriver.waitFor("the first page", () -> ((BaseQuickAdapter<?, ?>) terminals.getAdapter()).getData().size() == 4);
        // Row 0 is the terminal the store check later finds as P1A00000003.
        tapRow(terminals, 0);
        terminals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        // Confirm carries the checked terminal on to the confirmation screen.
        custom.findViewById(R.id.confirm).performClick();
        Activity confirm = AppDriver.next();
        assertTrue(confirm instanceof ConfirmSelectedActivity);
        assertEquals("标准政策", text(confirm, R.id.text_police_name));
        AppDriver.tap(confirm, R.id.btn_set_param);
        Activity form = AppDriver.next();
        assertTrue(form instanceof SetMerchantParamsRateActivity);
        // The range text appearing means the policy's limits have loaded, so the form's checks run
        // against them.
        AppDriver.waitFor("the ranges", () -> "0.55%~0.70%".equals(text(form, R.id.mAgentRateRegion)));
        return form;
    }

    @Test
    public void terminalIsPricedUnderAPolicy() {
        Activity form = rateForm();
        // Rates are typed as percentages; going by the store check below, 0.6 is saved as 0.006
        // and the fee 3 as 300.
        AppDriver.type(form, R.id.mInputCardRate, "0.6");
        AppDriver.type(form, R.id.mInputCartRateSingle, "3");
        AppDriver.type(form, R.id.etAgentbitCard, "0.5");
        AppDriver.type(form, R.id.etAgentbitCardRoof, "20");
        AppDriver.tap(form, R.id.mBtnConfirm);
        AppDriver.waitFor("the pricing", () -> "费率设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject terminal = record("terminals", "sn", "P1A00000003");
        assertEquals("0.006", terminal.get("txnRate").getAsString());
        assertEquals("300", terminal.get("txnFee").getAsString());
        // The terminal is also tied to sub-policy 11 of the chosen policy.
        assertEquals("11", terminal.get("subPolicyId").getAsString());
    }

    @Test
    public void rateOutsideThePolicysRangeIsRefused() {
        Activity form = rateForm();
        // With every field empty the form stops at its first check, the credit card rate.
        AppDriver.tap(form, R.id.mBtnConfirm);
        assertEquals("请输入贷记卡费率", ShadowToast.getTextOfLatestToast());
        AppDriver.type(form, R.id.mInputCardRate, "0.8");
        AppDriver.tap(form, R.id.mBtnConfirm);
        // 0.8 lies above the 0.55%~0.70% range the form showed, so it is refused before any
        // request.
        assertEquals("贷记卡费率范围错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelsAndContractsAreRefusedBelowLevelThree() {
        Fragment home = AppDriver.tab(AppDriver.mainShell("13800000002"), 0);
        // Waits for SP_TAXSTATE 1 so the click is judged with the account state loaded.
        AppDriver.waitFor("the account's state", () -> SPTool.getInt(home.getActivity(), "SP_TAXSTATE") == 1);
        home.getView().findViewById(R.id.mExpandBtn).performClick();
        assertEquals("请使用一级代理账号进行该操作", ShadowToast.getTextOfLatestToast());
        // No pending activity start shows the refusal opened no screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void channelIsInvitedWithAnSmsCodeAndTheQrCode() {
        // Agent 13800000004 invites the sub-agent channel from its expand button.
        Activity expand = open("13800000004", R.id.mExpandBtn);
        AppDriver.type(expand, R.id.et_phone_number, "13700000001");
        AppDriver.tap(expand, R.id.btn_send);
        // A non-null smsCodes entry shows the server has issued the code.
        AppDriver.waitFor("the code", () -> record("smsCodes", "mobile", "13700000001") != null);
        // A code other than the issued one is tried first to get the refusal.
        AppDriver.type(expand, R.id.et_verification_code, "000000");
        AppDriver.tap(expand, R.id.btn_next);
        AppDriver.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.type(expand, R.id.et_verification_code, record("smsCodes", "mobile", "13700000001").get("code").getAsString());
        AppDriver.tap(expand, R.id.btn_next);
        // The invite screen finishing marks the move to the QR screen.
        AppDriver.waitFor("the QR screen", expand::isFinishing);
        Activity qr = AppDriver.next();
        assertTrue(qr instanceof ActAgentExpandQr);
        // A drawable set on the image view shows the QR code was rendered.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
        assertEquals("邀请码：10041004", text(qr, R.id.tv_invitation_code));
        // The invite is recorded under agent 1004, the agent of mobile 13800000004.
        assertEquals(1004, record("channelInvites", "mobile", "13700000001").get("agentId").getAsInt());
    }

    @Test
    public void merchantsAreListedFilteredAndShown() {
        Activity types = open("13800000004", R.id.tvContractManage);
        AppDriver.waitFor("the counts", () -> "3".equals(text(types, R.id.tvZhituoCount)));
        assertEquals("1", text(types, R.id.tvMerchantOwnState2));
        AppDriver.tap(types, R.id.tvZhituoCan);
        FragmentActivity list = (FragmentActivity) AppDriver.next();
        // tvTitle may be absent until the list screen's layout is in, hence the null check before
        // reading it.
        AppDriver.waitFor("the list", () -> list.findViewById(R.id.tvTitle) != null && "数量(3)".equals(text(list, R.id.tvTitle)));

        // The filter is a fragment in the right container, not a separate screen.
        Fragment filter = list.getSupportFragmentManager().findFragmentById(R.id.right_container);
        ((android.widget.Spinner) filter.getView().findViewById(R.id.select_state)).setSelection(2);
        // Idling lets the spinner's selection be delivered before the query reads it.
        AppDriver.idle();
        filter.getView().findViewById(R.id.query).performClick();
        Activity result = AppDriver.next();
        // This count uses full-width parentheses, unlike the list title checked earlier.
        AppDriver.waitFor("the filtered list", () -> "数量（1）".equals(text(result, R.id.tvMerchantCount)));

        tapRow(result.findViewById(R.id.recyclerView), 0);
        Activity detail = AppDriver.next();
        AppDriver.waitFor("the merchant", () -> ((ViewPager) detail.findViewById(R.id.mViewPager)).getAdapter() != null);
        // The base info fields are null-checked, since that tab's fragment may not be built yet.
        AppDriver.waitFor("the base info", () -> detail.findViewById(R.id.mTvMerShortName) != null);
        assertEquals("阳光超市", text(detail, R.id.mTvMerShortName));
    }

    @Test
    public void searchNeedsText() {
        Activity types = open("13800000004", R.id.tvContractManage);
        AppDriver.tap(types, R.id.tvZhituoCan);
        AppDriver.tap(AppDriver.next(), R.id.search_view);
        Activity search = AppDriver.next();
        // Enter with an empty search view is refused by toast.
        search.findViewById(R.id.search_view).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void terminalIsUnbound() {
        // Only the merchant found by this name has the terminal used below.
        Activity detail = customer("阳光");
        ((ViewPager) detail.findViewById(R.id.mViewPager)).setCurrentItem(3);
        // Page 3 of the merchant's pager is the terminal tab; its button exists only after that
        // page is built and shown.
        AppDriver.waitFor("the terminal tab", () -> detail.findViewById(R.id.mBtnCanleBind) != null
                && detail.findViewById(R.id.mBtnCanleBind).isShown());
        AppDriver.tap(detail, R.id.mBtnCanleBind);
        Activity unbind = AppDriver.next();
        assertEquals("P1D00000002", text(unbind, R.id.mTvTusnNo));
        AppDriver.tap(unbind, R.id.mBtnCanleBind);
        // The confirmation is a dialog tagged canleBind; its OK button sends the unbind.
        AppDriver.dialog(unbind, "canleBind").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        AppDriver.waitFor("the unbind", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // After unbinding, the app returns to the direct merchant list, whose toolbar title is
        // checked.
        assertEquals("直拓商户", text(AppDriver.next(), R.id.toolbar_tv_title));
        assertTrue(unbind.isFinishing());
        // bindState 0 in the store marks the terminal unbound.
        assertEquals(0, record("terminals", "sn", "P1D00000002").get("bindState").getAsInt());
    }

    @Test
    public void terminalIsSwappedForAScannedOne() {
        // This merchant's terminal is the one swapped out.
        Activity detail = customer("赵家");
        ((ViewPager) detail.findViewById(R.id.mViewPager)).setCurrentItem(3);
        AppDriver.waitFor("the terminal tab", () -> detail.findViewById(R.id.mBtnChange) != null
                && detail.findViewById(R.id.mBtnChange).isShown());
        AppDriver.tap(detail, R.id.mBtnChange);
        Activity swap = AppDriver.next();
        AppDriver.tap(swap, R.id.mComfirm);
        // Confirming with an empty TUSN field is refused on the device.
        assertEquals("请输入新终端TUSN号", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(swap, R.id.ivScan);
        // The scanner is not driven; its pending intent is taken and started by hand with the scan
        // result preset.
        Intent scanner = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        scanner.putExtra(ActivityScanerCode.EXTRA_SCAN_RESULT, "P1D00000004");
        // Starting the scanner with EXTRA_SCAN_RESULT set hands P1D00000004 back into the swap
        // screen's TUSN field.
        Robolectric.buildActivity(ActivityScanerCode.class, scanner).setup();
        assertEquals("P1D00000004", text(swap, R.id.etTusn));
        AppDriver.type(swap, R.id.etReason, "屏幕损坏");
        AppDriver.tap(swap, R.id.mComfirm);
        AppDriver.waitFor("the swap", () -> "换机成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("直拓商户", text(AppDriver.next(), R.id.toolbar_tv_title));
        assertTrue(detail.isFinishing());
        // The new terminal is bound to customer 5004 and the old one, P1D00000001, is left with
        // bindState 0.
        assertEquals(5004, record("terminals", "sn", "P1D00000004").get("customerId").getAsInt());
        assertEquals(0, record("terminals", "sn", "P1D00000001").get("bindState").getAsInt());
    }

    @Test
    public void merchantTerminalsAndAMerchantsDetail() {
        // Nothing in the app opens MerchantTerminalActivity; it is started from the main shell as a button would.
        Activity shell = AppDriver.mainShell("13800000001");
        shell.startActivity(new Intent(shell, MerchantTerminalActivity.class));
        // Agent 13800000001's merchant terminal screen opens on the merchant page.
        Activity terminals = AppDriver.next();
        AppDriver.waitFor("the merchants", () -> "商户数量：2".equals(text(terminals, R.id.tv_merchant_count)));
        ((ViewPager) terminals.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 lists unbound terminals; its count view exists only after that page is created.
        AppDriver.waitFor("the unbound terminals", () -> terminals.findViewById(R.id.tv_terminal_count) != null
                && "终端数量：6".equals(text(terminals, R.id.tv_terminal_count)));

        ((ViewPager) terminals.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Index 0 of the fragment list is taken as the merchant page, the first one added to the
        // pager.
        List<Fragment> pages = ((FragmentActivity) terminals).getSupportFragmentManager().getFragments();
        tapRow(pages.get(0).getView().findViewById(R.id.recycler_view), 0);
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof MerchantDetailActivity);
        AppDriver.waitFor("the detail", () -> "王记面馆".equals(text(detail, R.id.name)));
        // The detail's amount is shown with two decimals.
        assertEquals("12888.00", text(detail, R.id.amount));
        assertEquals("已激活", text(detail, R.id.state));
    }
}
