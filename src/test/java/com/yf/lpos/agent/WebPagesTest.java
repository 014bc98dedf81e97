package com.yf.lpos.agent;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.yf.lpos.agent.host.ShadowHostWebView;
import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The web pages (privacy policy, agreement, signing, task confirmation) load from the server and report back. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends ServerTest {

    private static WebView loaded(View container) {
        WebView page = ShadowHostWebView.find(container);
        AppDriver.waitFor("the page", () -> ShadowHostWebView.text(page) != null);
        return page;
    }

    @Test
    public void privacyPolicyAndAgreementPagesOpen() {
        Activity login = AppDriver.openLogin();
        AppDriver.waitFor("the privacy policy", () -> AppDriver.dialog(login, "tipdialog") != null);
        WebView privacy = loaded(AppDriver.dialog(login, "tipdialog").getView());
        assertTrue(ShadowHostWebView.text(privacy).startsWith("代理商隐私政策"));
        AppDriver.agreePrivacy(login);

        AppDriver.tap(login, R.id.tv_common_logon_protocol);
        Activity web = AppDriver.next();
        assertTrue(web instanceof PublicX5WebViewActivity);
        WebView agreement = loaded(web.findViewById(R.id.main_fl_web));
        assertTrue(ShadowHostWebView.text(agreement).startsWith("平台服务协议"));
        assertEquals(View.GONE, web.findViewById(R.id.main_pb).getVisibility());
    }

    /**
     * An agent who has not signed: the home dashboard's gate offers the signing, the page comes from the
     * server's signing task, and signing on it closes the task and lets the agent through.
     */
    @Test
    public void signingPageReportsTheSigning() throws Exception {
        Activity shell = AppDriver.mainShell("13800000007");
        AppDriver.tab(shell, 0).getView().findViewById(R.id.mTerminalBtn).performClick();
        AppDriver.dialog(shell, "bindsy").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        AppDriver.waitFor("the signing page", () -> Shadows.shadowOf(shell).peekNextStartedActivity() != null);
        Activity web = AppDriver.next();
        assertTrue(web instanceof PublicX5WebViewActivity);
        ShadowHostWebView.tap(loaded(web.findViewById(R.id.main_fl_web)), "sign");

        assertTrue(web.isFinishing());
        Shadows.shadowOf(shell).receiveResult(web.getIntent(), Shadows.shadowOf(web).getResultCode(), Shadows.shadowOf(web).getResultIntent());
        AppDriver.waitFor("the signing recorded", () -> {
            synchronized (server.store()) {
                return server.store().find("agentProfiles", "agentId", "1007").get("taxState").getAsInt() == 1;
            }
        });
    }

    /**
     * An agent with a task to confirm: Mine's account flow meets the signing gate, the gate opens the
     * server's task page, and confirming it there closes the task, so the agent gets into the account flow.
     */
    @Test
    public void taskPageRecordsTheCompletion() throws Exception {
        Activity shell = AppDriver.mainShell("13800000010");
        View mine = AppDriver.tab(shell, 2).getView();
        AppDriver.waitFor("the profile", () -> ((TextView) mine.findViewById(R.id.mMobile)).length() > 0);
        mine.findViewById(R.id.frag_agent_account_entry_button).performClick();
        AppDriver.dialog(shell, "bindsy").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        AppDriver.waitFor("the task page", () -> Shadows.shadowOf(shell).peekNextStartedActivity() != null);
        Activity web = AppDriver.next();
        ShadowHostWebView.tap(loaded(web.findViewById(R.id.main_fl_web)), "done");

        assertTrue(web.isFinishing());
        Shadows.shadowOf(shell).receiveResult(web.getIntent(), Shadows.shadowOf(web).getResultCode(), Shadows.shadowOf(web).getResultIntent());
        AppDriver.tab(shell, 0);
        AppDriver.waitFor("the signing complete", () -> SPTool.getInt(shell, "SP_TAXSTATE") == 1);
        AppDriver.tab(shell, 2).getView().findViewById(R.id.frag_agent_account_entry_button).performClick();
        assertTrue(AppDriver.next() instanceof ActAgentAccountEntry);
    }
}
