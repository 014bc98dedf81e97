/*
 * Makes the server report a forced newer version by editing the stored version record, then logs
 * in and waits for the dialog fragment tagged "downloadAPK". It grants storage permission, starts
 * the download and waits for the button label and for a started activity. It then inspects the
 * installer intent that Robolectric records and reads the downloaded bytes through the content
 * resolver. A second tap must open the same file again.
 */
package com.yf.lpos.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yf.module_basetool.dialog.UpdateApkDialogFragment;

import okio.Okio;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A forced new version stops the login with the update dialog, which downloads the APK. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends ServerTest {

    @Test
    public void forcedUpdateIsDownloaded() throws Exception {
        // The three property edits are made while holding the store's monitor, the lock the tests
        // also take around reads, so code that takes the same lock sees them as one change.
        synchronized (server.store()) {
            JsonObject version = server.store().find("versions", "accountType", "2");
            // intVersionNum 2 with isForced 1 makes the login stop at a required update, and the
            // record array's single line is what the dialog's content text is expected to show.
            version.addProperty("intVersionNum", 2);
            version.addProperty("isForced", 1);
            JsonArray record = new JsonArray();
            record.add("修复已知问题");
            version.add("record", record);
        }
        Activity login = AppDriver.openLogin();
        AppDriver.agreePrivacy(login);
        AppDriver.type(login, R.id.edt_pulic_input_logon_name, "13800000002");
        AppDriver.type(login, R.id.edt_pulic_input_logon_pwd, "abc12345");
        AppDriver.tap(login, R.id.checkbox_read_protocol);
        AppDriver.tap(login, R.id.btn_public_logon_start);
        AppDriver.waitFor("the update dialog", () -> AppDriver.dialog(login, "downloadAPK") != null);

        DialogFragment update = AppDriver.dialog(login, "downloadAPK");
        assertEquals("修复已知问题", ((TextView) update.getView().findViewById(R.id.tv_common_dialog_update_content)).getText().toString());
        // The write-storage permission is granted before the tap, so the dialog's permission check
        // passes with no prompt to answer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Button download = update.getView().findViewById(R.id.btn_common_dialog_update_ok);
        download.performClick();
        // The download is done when the button's label changes; the installer start is awaited
        // separately because it may be recorded after the label changes.
        AppDriver.waitFor("the download", () -> "立即安装".equals(download.getText().toString()));
        AppDriver.waitFor("the installer", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // getNextStartedActivity removes the intent from Robolectric's queue, so the intent read
        // after the second tap is the new one.
        Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A content address, which the installer may read from Android 7 on; a file one would throw.
        assertEquals("content", install.getData().getScheme());
        try (InputStream apk = login.getContentResolver().openInputStream(install.getData())) {
            assertEquals("agent app 1.1.0 update package\n", Okio.buffer(Okio.source(apk)).readUtf8());
        }
        // The forced update leaves the login screen open behind the dialog rather than finishing
        // it.
        assertFalse(login.isFinishing());

        // Tapped again, 立即安装 opens the installer on the same file instead of downloading anew.
        Thread.sleep(UpdateApkDialogFragment.TIME_INTERVAL + 1);
        // The sleep before this click waits one millisecond past
        // UpdateApkDialogFragment.TIME_INTERVAL, so this click falls outside that interval after
        // the first one.
        download.performClick();
        assertEquals(install.getData(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
