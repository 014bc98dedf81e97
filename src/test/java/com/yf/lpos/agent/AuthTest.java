/*
 * Robolectric tests walk the real-name authentication screens: the card and hand-held photo
 * screen, the separate hand-held photo and liveness screens, and the result screen. Robolectric
 * only records the intents the app starts. So the tests capture each intent, build the OCR or
 * liveness activity themselves where needed, and hand its result code and intent back with
 * receiveResult. Photos are small JPEG files written by photo(). The submitting flows end on the
 * progress screen, after which the store is read under a lock to check what the backend saved for
 * agent 1003.
 */
package com.yf.lpos.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.yf.app_common.ui.activity.ActCommonAuth;
import com.yf.app_common.ui.activity.ActCommonAuthNext;
import com.yf.app_common.ui.activity.ActCommonAuthProgress;

import cn.cloudwalk.libproject.LiveActivity;
import cn.cloudwalk.libproject.OcrCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name authentication, opened from the app's start by Mine's auth entry for an agent
 * without real name.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest extends ServerTest {

    private static Activity authScreen(String mobile) {
        // Camera and storage permissions are granted first so the app's checks for them pass under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tab 2 is Mine, and its auth button opens the auth screen.
        AppDriver.tab(AppDriver.mainShell(mobile), 2).getView().findViewById(R.id.frag_agent_auth_button).performClick();
        Activity auth = AppDriver.next();
        assertTrue(auth instanceof ActCommonAuth);
        return auth;
    }

    /** A photo on the device, as the camera or the gallery leaves it. */
    private static File photo() throws IOException {
        // Each call writes a new temp file holding a 40 by 30 bitmap compressed as JPEG at quality
        // 90.
        File file = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void scanTheCardUploadTheHandHeldPhotoAndSubmit() throws IOException {
        Activity auth = authScreen("13800000003");
        AppDriver.tap(auth, R.id.iv_auth_front);
        AppDriver.dialog(auth, "choseImage").getView().findViewById(R.id.mTvScanphoto).performClick();
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The OCR screen is built from the captured intent plus a file path and the card's name
        // and number as extras, because Robolectric only records the intent the app started.
        scan.putExtra(OcrCameraActivity.FILEPATH_KEY, photo().getPath()).putExtra("name", "张丽").putExtra("id", "110101199003030036");
        ShadowActivity ocr = shadowOf(Robolectric.buildActivity(OcrCameraActivity.class, scan).setup().get());
        // The OCR screen's result code and intent are handed back to the auth screen as
        // onActivityResult would receive them; the id field then shows the number read.
        shadowOf(auth).receiveResult(scan, ocr.getResultCode(), ocr.getResultIntent());
        assertEquals("110101199003030036", ((TextView) auth.findViewById(R.id.et_common_auth_id_no)).getText().toString());

        AppDriver.tap(auth, R.id.rl_common_auth_camera_btn);
        AppDriver.dialog(auth, "choseImage").getView().findViewById(R.id.mTvChoosephoto).performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The gallery pick returns RESULT_OK with the photo's file URI as its data.
        shadowOf(auth).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        AppDriver.waitFor("the photo uploaded", () -> "手持身份证照片上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.tap(auth, R.id.btn_common_auth_next);
        Activity progress = AppDriver.next();
        assertTrue(progress instanceof ActCommonAuthProgress);
        // Moving on closes the auth screen.
        assertTrue(auth.isFinishing());
        AppDriver.waitFor("the submission", () -> "认证中".equals(((TextView) progress.findViewById(R.id.tv_auth_result_status)).getText().toString()));
        // The masked id keeps the first four and the last four of the 18 digits, with ten stars
        // between them.
        assertEquals("1101**********0036", ((TextView) progress.findViewById(R.id.tv_auth_result_id)).getText().toString());
        synchronized (server.store()) {
            JsonObject agent = server.store().find("agents", "agentId", "1003");
            assertEquals(2, agent.get("authState").getAsInt());
            assertEquals("110101199003030036", agent.get("idCard").getAsString());
            Set<String> types = new HashSet<>();
            // The photo types are collected as a set, so order and repeats do not matter; exactly
            // types 1 and 3 must be stored.
            for (JsonObject photo : server.store().where("authPhotos", "id", "1003")) {
                types.add(photo.get("type").getAsString());
            }
            assertEquals(new HashSet<>(Arrays.asList("1", "3")), types);
        }
    }

    /**
     * The hand-held photo and liveness steps, started as their caller would with the card's data (nothing
     * in the app starts them); the camera photo's preview needs the host's native graphics, as a device draws it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takeTheHandHeldPhotoPassTheLivenessCheckAndSubmit() throws IOException {
        // Marks external storage as mounted before the camera step runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity auth = authScreen("13800000003");
        // The extras carry the name, the id number, the address and the paths of the two card
        // photos.
        auth.startActivity(new Intent(auth, ActCommonAuthNext.class).putExtra("name", "王芳").putExtra("idCard", "110101199003030036")
                .putExtra("mAddress", "北京市东城区").putExtra("frontPath", "auth/1003_1_1.jpg").putExtra("backPath", "auth/1003_2_2.jpg"));
        Activity next = AppDriver.next();
        AppDriver.tap(next, R.id.btn_common_auth_next);
        // Tapping next before any photo is refused at once with 请先上传手持身份证照片！ (upload the hand-held
        // photo first).
        assertEquals("请先上传手持身份证照片！", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(next, R.id.tv_common_auth_camera_btn);
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The camera tap inserts a MediaStore row. Its DATA column names the file the camera would
        // fill, so a JPEG is copied there before the result comes back.
        ShadowContentResolver.InsertStatement row = shadowOf(next.getContentResolver()).getInsertStatements().get(0);
        Files.copy(photo().toPath(), Paths.get(row.getContentValues().getAsString(MediaStore.Images.Media.DATA)));
        // RESULT_OK with null data is enough, because the photo already sits in the file the app
        // named.
        shadowOf(next).receiveResult(camera, Activity.RESULT_OK, null);
        AppDriver.waitFor("the photo uploaded", () -> "手持身份证照片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(((ImageView) next.findViewById(R.id.iv_common_auth_with_id_photo)).getDrawable());

        AppDriver.tap(next, R.id.btn_common_auth_next);
        Activity slice = AppDriver.next();
        // A liveness check without face data is cancelled, and no activity follows it.
        liveCheck(slice, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With face bytes the check passes, and the app moves on to the progress screen.
        liveCheck(slice, new byte[]{1, 2, 3});
        Activity progress = AppDriver.next();
        assertTrue(progress instanceof ActCommonAuthProgress);
        // On success both the hand-held photo screen and the liveness screen close.
        assertTrue(next.isFinishing() && slice.isFinishing());
        AppDriver.waitFor("the submission", () -> "认证中".equals(((TextView) progress.findViewById(R.id.tv_auth_result_status)).getText().toString()));
        synchronized (server.store()) {
            JsonObject agent = server.store().find("agents", "agentId", "1003");
            assertEquals("王芳", agent.get("realName").getAsString());
            assertEquals("110101199003030036", agent.get("idCard").getAsString());
        }
    }

    /** Taps 开始活体检测; the check passes with the face given, or is cancelled without one. */
    private static void liveCheck(Activity slice, byte[] face) {
        AppDriver.tap(slice, R.id.tv_common_to_live);
        Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // LiveActivity is built from the captured intent plus the face bytes, which may be null,
        // and its result is handed back to the liveness screen.
        ShadowActivity check = shadowOf(Robolectric.buildActivity(LiveActivity.class, live.putExtra(LiveActivity.EXTRA_FACE_DATA, face)).setup().get());
        shadowOf(slice).receiveResult(live, check.getResultCode(), check.getResultIntent());
        // Idles so the main-thread work the result queues has run before the caller checks what
        // was started.
        AppDriver.idle();
    }

    /**
     * For an agent already authenticated, the result screen opened as the liveness step opens it
     * (without a jump tag) shows the success, then closes two seconds later.
     */
    @Test
    public void anAuthenticatedResultShowsBeforeTheScreenCloses() {
        AppDriver.mainShell("13800000002");
        // Navigates by route with no extras, so no jump tag reaches the screen; AppDriver.next()
        // then builds the screen from the recorded intent.
        ARouter.getInstance().build("/common/ActCommonAuthProgress").navigation();
        Activity progress = AppDriver.next();
        assertEquals("认证成功", ((TextView) progress.findViewById(R.id.tv_auth_result_status)).getText().toString());
        assertFalse(progress.isFinishing());
        // idleFor moves the main looper's clock on two seconds and runs what was posted for that
        // time, so the test never sleeps in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(progress.isFinishing());
    }

    @Test
    public void aWrongIdNumberIsRefused() {
        Activity auth = authScreen("13800000003");
        AppDriver.type(auth, R.id.et_common_auth_name, "张丽");
        // This number differs from the one accepted above only in its last digit, and the screen
        // refuses it at once with 身份证号码格式错误！ (wrong id number format).
        AppDriver.type(auth, R.id.et_common_auth_id_no, "110101199003030033");
        AppDriver.tap(auth, R.id.btn_common_auth_next);
        assertEquals("身份证号码格式错误！", ShadowToast.getTextOfLatestToast());
    }
}
