/*
 * Stand-in for the YXing scanner library (com.yxing), which no registry serves to this build:
 * only the members this app calls, written from its callers.
 */
package com.yxing;

import android.app.Activity;
import android.os.Bundle;

/**
 * Scanner screen. Scanning needs the camera and the library's decoder, which this stand-in does
 * not have: it finishes at once with {@link Activity#RESULT_CANCELED} and no data. A successful
 * scan would return {@link Activity#RESULT_OK} with the text in the extra "code".
 */
public class ScanCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
