package com.yf.lpos.agent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yf.module_app_agent.ui.activity.home.ImageWebViewActivity;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * J45 study lessons: the lessons in groups, and a lesson's picture from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyLessonTest extends ServerTest {

    @Test
    public void lessonsAndPicture() {
        AppDriver.submitLogin(AppDriver.openLogin(), "13800000001", "abc12345");
        // The home dashboard's 学习 button only toasts "未开放": open the route with the server's lessons in groups, as the home data (learnList) carries them.
        Map<Integer, JsonArray> groups = new TreeMap<>();
        synchronized (server.store()) {
            for (JsonObject lesson : server.store().rows("lessons")) {
                JsonObject item = lesson.deepCopy();
                item.addProperty("learnUrl", server.baseUrl() + lesson.get("learnUrl").getAsString());
                groups.computeIfAbsent(lesson.get("learnModule").getAsInt(), k -> new JsonArray()).add(item);
            }
        }
        ARouter.getInstance().build("/agent/StudyLesson").withString("learnList", groups.values().toString()).navigation();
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
