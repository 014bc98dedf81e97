package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.yf.lpos.agent.host.ShadowHostWebView;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;

import lpos.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J7: the web pages (privacy policy, agreement, signing) load from the server and report back. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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

    /** Home, Mine and withdraw open the signing page from the server's signing record (FescoBean url). */
    @Test
    public void signingPageReportsTheSigning() throws Exception {
        Activity login = AppDriver.openLogin();
        login.startActivityForResult(new Intent(login, PublicX5WebViewActivity.class)
                .putExtra("url", server.baseUrl() + "html/e_sign.html"), 1);
        Activity web = AppDriver.next();
        ShadowHostWebView.tap(loaded(web.findViewById(R.id.main_fl_web)), "sign");

        assertTrue(web.isFinishing());
        assertEquals(1, Shadows.shadowOf(web).getResultCode());
        assertEquals(1, Shadows.shadowOf(web).getResultIntent().getIntExtra("certi_result_status", 0));
    }
}
