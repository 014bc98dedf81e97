package com.yf.module_basetool.utils.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Where the app's update is fetched: by the app itself (DownloadTask) while the system's download
 * service is enabled, otherwise by the browser.
 */
public class DownloadUtil {

    private static final String DOWNLOADS_PACKAGE = "com.android.providers.downloads";

    private final Context context;

    private DownloadUtil(Context context) {
        this.context = context;
    }

    public static DownloadUtil create(Context context) {
        return new DownloadUtil(context);
    }

    /** False when the user has disabled the system's download service. */
    public static boolean canDownloadState(Context context) {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting(DOWNLOADS_PACKAGE);
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            // No download service on this device: the app downloads by itself.
            return true;
        }
    }

    /** Opens the download address in the browser. */
    public void downloadByWeb(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
