package com.yf.lpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_basetool.utils.SPTool;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Drives the app the way the system would under Robolectric: starts the launcher activity from the
 * manifest, and starts each activity the app asks for.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** The activities started here since the app's start, oldest first, as the system's task holds them. */
    private static final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    /** The manifest's launcher activity, created, started and resumed. */
    public static Activity startApp() {
        task.clear();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest has a launcher activity", launcher);
        pointARouterAtThisApp();
        return start(launcher);
    }

    /**
     * ARouter starts its routes from the first Application it was given (a device has one per
     * process); under Robolectric each test has its own, so it is pointed at this test's one.
     */
    private static void pointARouterAtThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The activity that the app asked the system to start last, created, started and resumed (or,
     * where the manifest makes it singleTask and one runs, that one brought to the front).
     */
    public static Activity next() {
        idle();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the app started an activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            boolean singleTask = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
            for (int i = 0; singleTask && i < task.size(); i++) {
                if (task.get(i).get().getClass() == type && !task.get(i).get().isFinishing()) {
                    // As the system does: the running one comes to the front with the intent, those above it finish.
                    while (task.size() > i + 1) {
                        task.remove(i + 1).get().finish();
                    }
                    task.get(i).newIntent(intent);
                    idle();
                    return task.get(i).get();
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            task.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher to the login screen: the guide's pages, then its start button. */
    public static Activity openLogin() {
        Activity splash = startApp();
        ((android.support.v4.view.ViewPager) splash.findViewById(R.id.vpg_main_guide)).setCurrentItem(2);
        splash.findViewById(R.id.btn_main_guide_start).performClick();
        return next();
    }

    /** On the login screen at the first run: waits for the privacy policy and agrees to it. */
    public static void agreePrivacy(Activity login) {
        waitFor("the privacy policy", () -> dialog(login, "tipdialog") != null);
        dialog(login, "tipdialog").getView().findViewById(R.id.btn_agree).performClick();
        idle();
    }

    /**
     * On the login screen: agrees to the privacy policy when it asks, types the mobile and password
     * (abc12345 for the seeded accounts), ticks the agreement and taps log in; waits until the
     * screen is done.
     */
    public static void submitLogin(Activity login, String mobile, String password) {
        if (!SPTool.getBoolean(login, "privacy_status", false)) {
            agreePrivacy(login);
        }
        type(login, R.id.edt_pulic_input_logon_name, mobile);
        type(login, R.id.edt_pulic_input_logon_pwd, password);
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox_read_protocol)).setChecked(true);
        tap(login, R.id.btn_public_logon_start);
        waitFor("the login", login::isFinishing);
    }

    /** Logs in with a seeded account from the app's start; returns the activity the app opens next. */
    public static Activity logIn(String mobile) {
        submitLogin(openLogin(), mobile, "abc12345");
        return next();
    }

    /** Logs a seeded agent in from the app's start (abc12345 for all); returns the main shell it opens. */
    public static ActAgentMainHome mainShell(String mobile) {
        Activity shell = logIn(mobile);
        assertTrue("the main shell", shell instanceof ActAgentMainHome);
        return (ActAgentMainHome) shell;
    }

    /** Taps a bottom tab of the main shell (0 home, 1 income, 2 mine); returns the tab's fragment. */
    public static Fragment tab(Activity shell, int position) {
        ((SmartTabLayout) shell.findViewById(R.id.mHomeTabLayout)).getTabAt(position).performClick();
        idle();
        return ((FragmentPagerItemAdapter) ((ViewPager) shell.findViewById(R.id.mHomeViewPager)).getAdapter()).getPage(position);
    }

    /**
     * From the main shell of a seeded agent, taps a button of a tab (0 home, 2 mine) once the
     * account's state has come in (the buttons check it); returns the screen the app opens.
     */
    public static Activity openFromTab(String mobile, int position, int button) {
        ActAgentMainHome shell = mainShell(mobile);
        Fragment page = tab(shell, position);
        waitFor("the account's state", () -> SPTool.getInt(shell, "SP_TAXSTATE") == 1);
        page.getView().findViewById(button).performClick();
        return next();
    }

    /** The dialog fragment shown under the tag, or null. */
    public static DialogFragment dialog(Activity activity, String tag) {
        idle();
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Types the text into the field, as the keyboard would. */
    public static void type(Activity activity, int field, String text) {
        EditText edit = activity.findViewById(field);
        edit.setText(text);
    }

    /** Taps the view. */
    public static void tap(Activity activity, int view) {
        View target = activity.findViewById(view);
        target.performClick();
        idle();
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, as answers from the backend come in. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
