// Stand-in for the scan camera library (com.my.camera.scancamera.activity.ActivityScanerCode). This machine
// has no camera, so nothing is scanned: when the starting intent carries the text of a code in the extra
// EXTRA_SCAN_RESULT ("SCAN_RESULT", e.g. set by a test), that text is reported to the listener as a decoded
// QR code (type "QR_CODE") and the activity finishes with RESULT_OK; otherwise it finishes cancelled and the
// listener hears nothing, as when the user backs out of the scanner.
package com.my.camera.scancamera.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.my.camera.scancamera.interfaces.OnRxScanerListener;

public class ActivityScanerCode extends Activity {

    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    private static OnRxScanerListener scanerListener;

    public static void setScanerListener(OnRxScanerListener listener) {
        scanerListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            if (scanerListener != null) {
                scanerListener.onSuccess(BarcodeFormat.QR_CODE.name(), new Result(text, null, null, BarcodeFormat.QR_CODE));
            }
            setResult(RESULT_OK);
        }
        finish();
    }
}
