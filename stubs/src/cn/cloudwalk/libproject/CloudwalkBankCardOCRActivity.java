// Stand-in for the CloudWalk bank-card OCR camera (cn.cloudwalk.libproject.CloudwalkBankCardOCRActivity).
// This machine has no camera or OCR engine, so no card is read: when the starting intent carries the extra
// "cardNum" (e.g. set by a test) the activity finishes with the result code 888 the callers wait for and
// returns that card number; otherwise it finishes cancelled.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CloudwalkBankCardOCRActivity extends Activity {

    private static final int RESULT_CARD_READ = 888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cardNum = getIntent().getStringExtra("cardNum");
        if (cardNum == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_CARD_READ, new Intent().putExtra("cardNum", cardNum));
        }
        finish();
    }
}
