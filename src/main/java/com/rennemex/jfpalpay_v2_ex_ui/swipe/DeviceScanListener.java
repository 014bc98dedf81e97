/*
 * Takes each name the Bluetooth scan reports, adds it to the swipe screen's shared device list
 * unless it is already there, and refreshes the screen's adapter.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import com.rennemex.jfpalpay_v2_dl.bltask.BluetoothScanController;

/**
 * Adds each card reader found to the swipe screen's list, once.
 */
class DeviceScanListener implements BluetoothScanController.OnDeviceListener {

    public final SwipeCardActivity activity;

    public DeviceScanListener(SwipeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDeviceFound(String name) {
        // The contains check keeps a reader that is reported many times to a single row.
        if (!SwipeCardActivity.getDeviceList().contains(name)) {
            SwipeCardActivity.getDeviceList().add(name);
            SwipeCardActivity.getDeviceAdapter(activity).notifyDataSetChanged();
        }
    }
}
