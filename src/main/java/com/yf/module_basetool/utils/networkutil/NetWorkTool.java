/*
 * Reads the active network from ConnectivityManager and reduces it to one of three NetworkType
 * values.
 */
package com.yf.module_basetool.utils.networkutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public class NetWorkTool {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_NONE
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is not yet connected all count
        // as NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE;
    }
}
