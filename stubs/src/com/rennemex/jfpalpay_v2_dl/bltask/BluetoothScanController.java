// Stand-in for the pay SDK's card-reader device layer (com.rennemex.jfpalpay_v2_dl.bltask.BluetoothScanController):
// the real one scans Bluetooth for card readers. This plain stand-in "finds" the readers in reach that
// CardReader lists, keeping those of the makers asked for (name prefix; none: all) and, when serial numbers are
// given, those serials; each found reader goes to the listener on the main thread.
package com.rennemex.jfpalpay_v2_dl.bltask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BluetoothScanController {

    /** Told each reader found, by its name. */
    public interface OnDeviceListener {
        void onDeviceFound(String name);
    }

    private final String[] makers;
    private final String[] serials;
    private final OnDeviceListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean scanning;

    public BluetoothScanController(Context context, String[] makers, String[] serials, OnDeviceListener listener) {
        this.makers = makers;
        this.serials = serials;
        this.listener = listener;
    }

    public void startScanDevice() {
        scanning = true;
        for (final String name : CardReader.nearby()) {
            if (wanted(name)) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanning) {
                            listener.onDeviceFound(name);
                        }
                    }
                });
            }
        }
    }

    public void stopScanDevice() {
        scanning = false;
    }

    private boolean wanted(String name) {
        boolean make = makers == null || makers.length == 0;
        for (int i = 0; makers != null && i < makers.length; i++) {
            make |= name.startsWith(makers[i]);
        }
        boolean serial = serials == null || serials.length == 0;
        for (int i = 0; serials != null && i < serials.length; i++) {
            serial |= name.endsWith(serials[i]);
        }
        return make && serial;
    }
}
