/*
 * Starts the app from its manifest and walks the splash screen's three-page guide. The start
 * button stays gone on pages 0 and 1 and becomes visible on page 2. Tapping it finishes the splash
 * screen and opens the login screen.
 */
package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.lpos.agent.base.AgentClientApplication;
import com.yf.module_app_agent.ui.activity.AgentSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app starts from its manifest, shows the guide on the first start and leaves it from the
 * start button on the last page to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guidePagesLeadToTheStartButton() {
        // The application object must be the app's own class, which shows that the manifest was
        // read.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AgentClientApplication);
        Activity splash = AppDriver.startApp();
        assertTrue(splash instanceof AgentSplashActivity);

        ViewPager pager = splash.findViewById(R.id.vpg_main_guide);
        View start = splash.findViewById(R.id.btn_main_guide_start);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());

        pager.setCurrentItem(1);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        // On the last guide page the view rdg_user_home_bottom is still gone.
        assertEquals(View.GONE, splash.findViewById(R.id.rdg_user_home_bottom).getVisibility());

        start.performClick();
        // The splash screen finishes before the login screen is taken as the next activity.
        assertTrue(splash.isFinishing());
        assertTrue(AppDriver.next() instanceof ActCommonLogon);
    }
}
