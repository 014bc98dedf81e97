/*
 * Opens the system Bluetooth settings when the connect tip is tapped. It reaches the activity
 * through the progress callback that installed this listener.
 */
package com.rennemex.jfpalpay_v2_ex_ui.nocard;

import android.view.View;

import com.rennemex.jfpalpay_v2_ui.util.ResourceLookup;

class NoCardTipClickListener implements View.OnClickListener {

    public final NoCardProgressCallback progressCallback;

    public NoCardTipClickListener(NoCardProgressCallback progressCallback){
        this.progressCallback = progressCallback;
    };

    @Override
    public void onClick(View v){
        ResourceLookup.openBluetoothSettings(this.progressCallback.activity);
    }
}
