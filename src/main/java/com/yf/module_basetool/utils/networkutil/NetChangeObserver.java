/*
 * Relays the system connectivity broadcast to a static list of observers.
 * registerNetworkStateReceiver installs one receiver on the application context. Each
 * CONNECTIVITY_ACTION broadcast asks NetWorkTool for the current type, then calls onNetDisConnect
 * on every registered observer when it is NETWORK_NONE, or onNetConnected with the type otherwise.
 * The observer list and the receiver are static, so every caller shares them, and an observer
 * stays referenced until removeRegisterObserver drops it.
 */
package com.yf.module_basetool.utils.networkutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Told when the network comes or goes; the screens register one each through NetStateReceiver.
 */
public abstract class NetChangeObserver {

    public abstract void onNetConnected(NetWorkTool.NetworkType networkType);

    public abstract void onNetDisConnect();

    /**
     * The connectivity broadcast receiver that tells every registered observer.
     */
    public static class NetStateReceiver extends BroadcastReceiver {

        /**
         * Shared by all screens and kept free of duplicates by registerObserver; it holds strong
         * references, so an observer that is never removed stays reachable.
         */
        private static final List<NetChangeObserver> OBSERVERS = new ArrayList<>();
        /**
         * The single registered receiver, or null while none is registered; it stops a second
         * registration when registerNetworkStateReceiver is called again.
         */
        private static NetStateReceiver sReceiver;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any other action delivered to this receiver.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            NetWorkTool.NetworkType type = NetWorkTool.getNetworkType(context);
            // Loops over a copy, so an observer can register or remove itself inside its callback
            // without a ConcurrentModificationException on the shared list.
            for (NetChangeObserver observer : new ArrayList<>(OBSERVERS)) {
                if (type == NetWorkTool.NetworkType.NETWORK_NONE) {
                    observer.onNetDisConnect();
                } else {
                    observer.onNetConnected(type);
                }
            }
        }

        public static void registerObserver(NetChangeObserver observer) {
            if (observer != null && !OBSERVERS.contains(observer)) {
                OBSERVERS.add(observer);
            }
        }

        public static void removeRegisterObserver(NetChangeObserver observer) {
            OBSERVERS.remove(observer);
        }

        public static void registerNetworkStateReceiver(Context context) {
            if (sReceiver == null) {
                sReceiver = new NetStateReceiver();
                // Registers on the application context, so the registration does not depend on the
                // calling screen staying alive.
                context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }

        public static void unRegisterNetworkStateReceiver(Context context) {
            if (sReceiver != null) {
                context.getApplicationContext().unregisterReceiver(sReceiver);
                // Cleared so that a later registerNetworkStateReceiver registers a fresh receiver
                // instead of returning early.
                sReceiver = null;
            }
        }
    }
}
