/*
 * Covers log-in from the launch screen. The first test submits a valid mobile and password, then
 * checks what SPTool saved and which screen starts. The second leaves the password empty and
 * checks that the tap sends nothing to the server.
 */
package com.yf.lpos.agent;

import android.app.Activity;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_basetool.utils.SPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in from the app's start, with the privacy policy on the first run. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest extends ServerTest {

    @Test
    public void agentLogsInAndTheAppOpensTheMainShell() {
        Activity login = AppDriver.openLogin();
        assertTrue(login instanceof ActCommonLogon);
        AppDriver.submitLogin(login, "13800000002", "abc12345");

        // privacy_status true shows the first-run privacy policy was accepted on the way through
        // submitLogin.
        assertTrue(SPTool.getBoolean(login, "privacy_status", false));
        // The mobile just used is saved locally under sp_local_mobile.
        assertEquals("13800000002", SPTool.getString(login, "sp_local_mobile", ""));
        assertTrue(AppDriver.next() instanceof ActAgentMainHome);
    }

    @Test
    public void loginNeedsThePassword() {
        Activity login = AppDriver.openLogin();
        AppDriver.agreePrivacy(login);
        // The request count is taken after the privacy step, so only requests caused by the tap
        // below are compared.
        int requests = server.received().size();
        AppDriver.type(login, R.id.edt_pulic_input_logon_name, "13800000002");
        AppDriver.tap(login, R.id.btn_public_logon_start);

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An unchanged count proves the missing password is caught on the device before any
        // request is sent.
        assertEquals(requests, server.received().size());
    }
}
