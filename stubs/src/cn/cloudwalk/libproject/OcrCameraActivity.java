// Stand-in for the CloudWalk ID-card OCR camera (cn.cloudwalk.libproject.OcrCameraActivity). This machine has
// no camera or OCR engine, so nothing is photographed or read: when the starting intent carries the extra
// FILEPATH_KEY (the path of a card image, e.g. set by a test, with "name" and "id" for the front side) the
// activity finishes with RESULT_OK and returns those extras as the OCR result; otherwise it finishes
// cancelled.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class OcrCameraActivity extends Activity {

    public static String FILEPATH_KEY = "filepath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra(FILEPATH_KEY) == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        }
        finish();
    }
}
