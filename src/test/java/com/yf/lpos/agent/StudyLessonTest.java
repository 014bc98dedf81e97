package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.yf.module_app_agent.ui.activity.home.ImageWebViewActivity;
import com.yf.module_bean.agent.home.AgentHomeBean;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Study lessons: the lessons in groups, and a lesson's picture from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyLessonTest extends ServerTest {

    /** The lessons in the home data the home tab received, or null before it came in. */
    private static Object learnList(Fragment home) {
        try {
            Field bean = home.getClass().getDeclaredField("homeBean");
            bean.setAccessible(true);
            return bean.get(home) == null ? null : ((AgentHomeBean) bean.get(home)).getLearnItemList();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void lessonsAndPicture() {
        Fragment home = AppDriver.tab(AppDriver.mainShell("13800000001"), 0);
        // The home dashboard's 学习 button only toasts "未开放": open the route with the lessons the home data (learnList) carried.
        AppDriver.waitFor("the home data", () -> learnList(home) != null);
        ARouter.getInstance().build("/agent/StudyLesson").withString("learnList", new Gson().toJson(learnList(home))).navigation();
        Activity study = AppDriver.next();
        RecyclerView list = study.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        ViewGroup second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linear);
        assertEquals("提现说明", ((TextView) second.getChildAt(1).findViewById(R.id.mTv_title)).getText().toString());

        second.getChildAt(1).performClick();
        ImageWebViewActivity image = (ImageWebViewActivity) AppDriver.next();
        assertEquals(server.baseUrl() + "html/lesson/withdraw.png", image.getMUrl());
        AppDriver.waitFor("the picture", () -> server.received().stream().anyMatch(r -> r.api.equals("html/lesson/withdraw.png")));
    }
}
