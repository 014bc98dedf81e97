/*
 * Robolectric tests drive the account screens from the app's launcher through AppDriver. They
 * check both what the screens show and what the backend's store recorded. Each test first reaches
 * the login screen and then walks one flow: registering, resetting or changing a password, or the
 * settings screen's version, service call and log-out. Codes typed into forms are read from the
 * store's smsCodes rows, so a code is read only after the app has asked for one. The seeded
 * accounts share the password abc12345, which the tests use as the old password.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yf.app_common.ui.activity.ActCommonForgetPassword;
import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.app_common.ui.activity.ActCommonUpdatePassword;
import com.yf.module_basetool.utils.SPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Register, forgotten password, change password, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    /** The code the server sent last to the mobile, as read from the SMS. */
    private static String smsCode(String mobile) {
        // The read holds a lock on the store object, so it does not interleave with other code
        // that synchronizes on the same store. The last row is taken because a mobile may have
        // been sent several codes. With no row for the mobile, sent.size() - 1 is -1 and get
        // throws an IndexOutOfBoundsException.
        synchronized (server.store()) {
            java.util.List<JsonObject> sent = server.store().where("smsCodes", "mobile", mobile);
            return sent.get(sent.size() - 1).get("code").getAsString();
        }
    }

    /**
     * Returns the password the store now holds for the mobile, so a test can tell whether a reset
     * or a change reached the backend.
     */
    private static String password(String mobile) {
        synchronized (server.store()) {
            return server.store().find("agents", "mobile", mobile).get("password").getAsString();
        }
    }

    /** The login screen at the first run, with the privacy policy agreed. */
    private static Activity login() {
        Activity login = AppDriver.openLogin();
        AppDriver.agreePrivacy(login);
        return login;
    }

    @Test
    public void newAgentRegistersWithAnInviteCode() {
        // Taps the register link on the login screen; next() then builds the activity the app
        // asked the system to start.
        AppDriver.tap(login(), R.id.tvCommon_register);
        Activity register = AppDriver.next();
        assertTrue(register instanceof ActCommonRegister);
        AppDriver.type(register, R.id.edt_common_register_input_phone, "13800000009");
        AppDriver.tap(register, R.id.tv_register_get_code);
        TextView getCode = register.findViewById(R.id.tv_register_get_code);
        // Waits until the get-code button reads 59S, polling through AppDriver.waitFor, which
        // fails after ten seconds; the assert after it checks the button is disabled while it
        // counts.
        AppDriver.waitFor("the code's countdown", () -> "59S".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());

        // The code is read from the store, so this step must follow the wait above; typed sooner,
        // the smsCodes row may not exist yet.
        AppDriver.type(register, R.id.edt_common_register_input_phone_yan, smsCode("13800000009"));
        AppDriver.type(register, R.id.edt_common_register_input_pwd, "newpass99");
        AppDriver.type(register, R.id.edt_common_register_input_again_pwd, "newpass99");
        // An invite code of eight digits; the next test shows that a four-digit one is refused.
        AppDriver.type(register, R.id.edt_common_register_input_yao, "10021002");
        AppDriver.tap(register, R.id.checkbox_common_register_pact);
        AppDriver.tap(register, R.id.btn_common_register_ok);
        // Polls the latest toast until it reads 注册成功 (registration succeeded).
        AppDriver.waitFor("the registration", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity login = AppDriver.next();
        assertTrue(login instanceof ActCommonLogon);
        // After registering with this invite code, the new agent's row must hold parentId 1002 and
        // level 3.
        synchronized (server.store()) {
            JsonObject agent = server.store().find("agents", "mobile", "13800000009");
            assertEquals(1002, agent.get("parentId").getAsInt());
            assertEquals(3, agent.get("level").getAsInt());
        }

        // The new agent logs in: home, income and Mine load its data.
        AppDriver.submitLogin(login, "13800000009", "newpass99");
        Activity shell = AppDriver.next();
        // Opens the income tab first so its data loads too; Mine's mobile field filling in shows
        // that the new agent's profile came back.
        AppDriver.tab(shell, 1);
        TextView mobile = AppDriver.tab(shell, 2).getView().findViewById(R.id.mMobile);
        AppDriver.waitFor("Mine's mobile", () -> "13800000009".equals(mobile.getText().toString()));
        // The last toast must not be 连接失败，请检查网络 (connection failed, check the network).
        assertFalse("连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerRefusesAnInviteCodeOfTheWrongLength() {
        AppDriver.tap(login(), R.id.tvCommon_register);
        Activity register = AppDriver.next();
        AppDriver.type(register, R.id.edt_common_register_input_phone, "13800000008");
        AppDriver.type(register, R.id.edt_common_register_input_phone_yan, "123456");
        AppDriver.type(register, R.id.edt_common_register_input_pwd, "newpass99");
        AppDriver.type(register, R.id.edt_common_register_input_again_pwd, "newpass99");
        // Every other field is filled and the pact is ticked, so the refusal toast names the
        // invite code's length.
        AppDriver.type(register, R.id.edt_common_register_input_yao, "1002");
        AppDriver.tap(register, R.id.checkbox_common_register_pact);
        AppDriver.tap(register, R.id.btn_common_register_ok);

        // Asserted with no wait: the refusal is shown within the tap, and the register screen
        // stays open.
        assertEquals("邀请码为8位数字", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        AppDriver.tap(login(), R.id.tv_common_forget_pwd);
        Activity forget = AppDriver.next();
        assertTrue(forget instanceof ActCommonForgetPassword);
        AppDriver.type(forget, R.id.edt_common_forget_input_phone, "13800000003");
        AppDriver.tap(forget, R.id.tv_forget_get_code);
        // Waits for a smsCodes row for the mobile to appear rather than for the countdown.
        AppDriver.waitFor("the code", () -> !server.store().where("smsCodes", "mobile", "13800000003").isEmpty());
        AppDriver.type(forget, R.id.edt_common_forget_input_phone_yan, smsCode("13800000003"));
        AppDriver.type(forget, R.id.edt_common_forget_input_pwd, "reset2024");
        AppDriver.type(forget, R.id.edt_common_forget_input_again, "reset2024");
        AppDriver.tap(forget, R.id.btn_common_forget_ok);
        // 密码修改成功 means the password was changed; the store must then hold the new one.
        AppDriver.waitFor("the new password", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("reset2024", password("13800000003"));

        // After the reset the app opens the login screen, and the new password logs in there;
        // submitLogin waits until that screen finishes.
        Activity login = AppDriver.next();
        assertTrue(login instanceof ActCommonLogon);
        AppDriver.submitLogin(login, "13800000003", "reset2024");
    }

    @Test
    public void forgottenPasswordNeedsTheRightCode() {
        AppDriver.tap(login(), R.id.tv_common_forget_pwd);
        Activity forget = AppDriver.next();
        AppDriver.type(forget, R.id.edt_common_forget_input_phone, "13800000001");
        // No code is requested before 000000 is typed.
        AppDriver.type(forget, R.id.edt_common_forget_input_phone_yan, "000000");
        AppDriver.type(forget, R.id.edt_common_forget_input_pwd, "reset2024");
        AppDriver.type(forget, R.id.edt_common_forget_input_again, "reset2024");
        AppDriver.tap(forget, R.id.btn_common_forget_ok);
        AppDriver.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The store still holds the seeded password, so the refused reset changed nothing.
        assertEquals("abc12345", password("13800000001"));
    }

    /** Logs in and opens the settings from the Mine tab once its profile (passed on as info) is in. */
    private static Activity settings(String mobile) {
        android.view.View mine = AppDriver.tab(AppDriver.mainShell(mobile), 2).getView();
        // The settings button hands the profile on, so it is clicked only once Mine's mobile text
        // is non-empty.
        AppDriver.waitFor("the profile", () -> ((TextView) mine.findViewById(R.id.mMobile)).length() > 0);
        mine.findViewById(R.id.frag_agent_settings_button).performClick();
        return AppDriver.next();
    }

    @Test
    public void agentChangesThePasswordAndLogsInAgain() {
        AppDriver.tap(settings("13800000004"), R.id.rl_uptae_password);
        Activity update = AppDriver.next();
        assertTrue(update instanceof ActCommonUpdatePassword);
        // On this screen the field named edt_common_update_input_phone takes the old password.
        AppDriver.type(update, R.id.edt_common_update_input_phone, "abc12345");
        AppDriver.type(update, R.id.edt_common_update_input_pwd, "changed77");
        AppDriver.type(update, R.id.edt_common_update_input_again, "changed77");
        AppDriver.tap(update, R.id.btn_common_update_ok);
        AppDriver.waitFor("the new password", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("changed77", password("13800000004"));

        // A changed password sends the agent back to the login screen.
        assertTrue(AppDriver.next() instanceof ActCommonLogon);
    }

    @Test
    public void newPasswordMustDifferFromTheOldOne() {
        AppDriver.tap(settings("13800000002"), R.id.rl_uptae_password);
        Activity update = AppDriver.next();
        AppDriver.type(update, R.id.edt_common_update_input_phone, "abc12345");
        // The old, new and repeated passwords are all the seeded one, and the refusal is checked
        // at once with no wait.
        AppDriver.type(update, R.id.edt_common_update_input_pwd, "abc12345");
        AppDriver.type(update, R.id.edt_common_update_input_again, "abc12345");
        AppDriver.tap(update, R.id.btn_common_update_ok);

        // 新密码不能与原密码相同 means the new password cannot equal the old one.
        assertEquals("新密码不能与原密码相同", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsShowTheVersionCallServiceAndLogOut() {
        Activity settings = settings("13800000001");
        assertEquals("v1.0.0", ((TextView) settings.findViewById(R.id.tv_version_name)).getText().toString());

        AppDriver.tap(settings, R.id.rl_customer_service);
        // The customer-service tap shows the callphone dialog. Each AppDriver.dialog call idles
        // the looper and looks the dialog up by its tag again.
        TextView phone = AppDriver.dialog(settings, "callphone").getView().findViewById(R.id.tv_dialog_call_phone);
        assertEquals("400-000-0000", phone.getText().toString());
        AppDriver.dialog(settings, "callphone").getView().findViewById(R.id.dia_number_dialog_submit).performClick();
        // Confirming starts ACTION_DIAL with a tel: URI, which opens the dialer without placing a
        // call; the shadow records the intent instead of running it.
        Intent dial = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        AppDriver.tap(settings, R.id.rl_out_logon);
        AppDriver.dialog(settings, "outapp").getView().findViewById(R.id.dia_sign_out_ok).performClick();
        // Log-out counts as done once the stored SP_Token is empty.
        AppDriver.waitFor("the log-out", () -> SPTool.getString(RuntimeEnvironment.getApplication(), "SP_Token", "").isEmpty());

        assertTrue(AppDriver.next() instanceof ActCommonLogon);
        // The mobile stored under sp_local_mobile is kept after log-out.
        assertEquals("13800000001", SPTool.getString(RuntimeEnvironment.getApplication(), "sp_local_mobile", ""));
        synchronized (server.store()) {
            // The first logouts row in the store records accountType 2.
            assertEquals("2", server.store().rows("logouts").get(0).get("accountType").getAsString());
        }
    }
}
