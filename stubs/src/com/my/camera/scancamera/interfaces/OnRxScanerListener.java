// Stand-in for the scan camera library (com.my.camera.scancamera.interfaces.OnRxScanerListener): told the
// outcome of a scan, with the decoded zxing Result on success.
package com.my.camera.scancamera.interfaces;

import com.google.zxing.Result;

public interface OnRxScanerListener {
    void onSuccess(String type, Result result);

    void onFail(String type, String message);
}
