/*
 * Starts the backend server, runs the nested Show test class through JUnitCore, then stops the
 * server, prints failure traces and exits 0 on success or 1 otherwise. Show starts the app from
 * its launcher, draws the window at 1080x1920 into a bitmap and saves it as target/screen.png. It
 * writes the activity's class name and its visible texts to target/screen.txt.
 */
package com.yf.lpos.agent.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.lpos.agent.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import lpos.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the backend replacement, runs the app under Robolectric from its
 * launcher and writes what the screen shows, target/screen.png and target/screen.txt (its visible
 * texts). See the README.
 */
public class LaunchApp {

    public static void main(String[] args) {
        // The server is started before the tests run and stopped after they finish, whatever their
        // result.
        BackendServer server = BackendServer.start();
        Result result = JUnitCore.runClasses(Show.class);
        server.stop();
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes the draw below render real pixels into the bitmap, which the PNG
     * then holds.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Show {
        @Test
        public void show() throws Exception {
            Activity activity = AppDriver.startApp();
            View root = activity.getWindow().getDecorView();
            // The decor view is measured with exact 1080x1920 specs and laid out at that size, so
            // the drawing matches the bitmap's dimensions.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The directory is created first so both output files can be opened; both are closed
            // by the try even if writing fails.
            new File("target").mkdirs();
            try (FileOutputStream png = new FileOutputStream("target/screen.png");
                 PrintWriter texts = new PrintWriter("target/screen.txt", "UTF-8")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                // The first line of screen.txt is the activity's full class name, followed by the
                // texts in tree order.
                texts.println(activity.getClass().getName());
                writeTexts(root, texts);
            }
            System.out.println("screen: " + activity.getClass().getSimpleName() + " -> target/screen.png, target/screen.txt");
        }

        /**
         * Depth-first walk: a view that is not shown is skipped along with all its children, and
         * empty TextViews print nothing.
         */
        private static void writeTexts(View view, PrintWriter out) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    writeTexts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
    }
}
