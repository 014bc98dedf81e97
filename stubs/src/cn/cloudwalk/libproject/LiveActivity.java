// Stand-in for the CloudWalk liveness-check screen (cn.cloudwalk.libproject.LiveActivity). This machine has
// no camera or face SDK, so no check runs: when the starting intent carries a face image in the extra
// EXTRA_FACE_DATA ("bestFaceData", byte[], e.g. set by a test) it is stored in Bulider.bestFaceData and the
// activity finishes with RESULT_OK and the intent's extras; otherwise it finishes cancelled.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LiveActivity extends Activity {

    public static final String EXTRA_FACE_DATA = "bestFaceData";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] face = getIntent().getByteArrayExtra(EXTRA_FACE_DATA);
        if (face == null) {
            setResult(RESULT_CANCELED);
        } else {
            Bulider.bestFaceData = face;
            setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        }
        finish();
    }
}
