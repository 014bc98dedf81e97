package com.yf.lpos.agent.host;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsLogReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of two remote services the app starts, which this machine cannot reach: the X5
 * web core (downloaded on a device, and its use reported to Tencent) is not installed here, so its
 * start reports at once that the system web view is used and no report is sent; Bugly's crash
 * reports have no server to go to, so its start sends nothing.
 */
public final class ShadowRemoteServices {

    private ShadowRemoteServices() {
    }

    @Implements(QbSdk.class)
    public static class ShadowQbSdk {
        @Implementation
        public static void initX5Environment(Context context, QbSdk.PreInitCallback callback) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    @Implements(TbsLogReport.class)
    public static class ShadowTbsLogReport {
        @Implementation
        public void eventReport(TbsLogReport.EventType type, TbsLogReport.TbsLogInfo info) {
        }

        @Implementation
        public void dailyReport() {
        }
    }

    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        @Implementation
        public static void initCrashReport(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
        }
    }
}
