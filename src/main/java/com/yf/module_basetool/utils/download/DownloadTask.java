package com.yf.module_basetool.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;

import com.yf.module_basetool.utils.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import log.AppLog;

/**
 * Downloads the app's update (an APK) on its own thread into the app's download folder, as
 * "<appName>.apk". Progress goes to the handler as message 4386 with the percent done (obj), or
 * with a null obj when the download fails; at 100 the installer is opened when install is set.
 */
public class DownloadTask extends Thread {

    public static final int MSG_PROGRESS = 4386;

    private final String url;
    private final String appName;
    private final Handler handler;
    private final boolean install;
    private volatile boolean destroyed;

    public DownloadTask(String url, String appName, Handler handler, boolean install) {
        this.url = url;
        this.appName = appName;
        this.handler = handler;
        this.install = install;
    }

    /** Stops the download; the part already written is deleted. */
    public void destroyTask() {
        destroyed = true;
        interrupt();
    }

    public File apkFile() {
        Context context = AppUtil.getContext();
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), appName + ".apk");
    }

    @Override
    public void run() {
        File file = apkFile();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            long done = 0;
            long reported = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (destroyed) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long percent = total > 0 ? done * 100 / total : 0;
                    if (percent != reported && percent < 100) {
                        reported = percent;
                        handler.obtainMessage(MSG_PROGRESS, percent).sendToTarget();
                    }
                }
            }
            if (destroyed) {
                file.delete();
                return;
            }
            handler.obtainMessage(MSG_PROGRESS, 100L).sendToTarget();
            if (install) {
                openInstaller(file);
            }
        } catch (Exception e) {
            AppLog.log("download failed: " + e);
            file.delete();
            if (!destroyed) {
                handler.obtainMessage(MSG_PROGRESS, null).sendToTarget();
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * From Android 7 on, a file:// address may not leave the app, so the installer gets a
     * content:// one from the app's FileProvider, with leave to read it.
     */
    public void openInstaller(File file) {
        Context context = AppUtil.getContext();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
