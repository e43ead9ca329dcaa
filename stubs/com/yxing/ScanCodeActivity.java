/*
 * Stand-in for the YXing scanner library (com.yxing), which no registry serves to this build:
 * only the members this app calls, written from its callers.
 */
package com.yxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Scanner screen. There is no camera here: the code in front of it is the one last given to
 * {@link #showCode(String)}. The screen reads it at once and finishes with
 * {@link Activity#RESULT_OK} and the text in the extra "code", or with
 * {@link Activity#RESULT_CANCELED} and no data when no code was given.
 */
public class ScanCodeActivity extends Activity {

    private static String codeInView;

    /** Puts a code (its text) in front of the camera for the next scans; null takes it away. */
    public static void showCode(String code) {
        codeInView = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (codeInView == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("code", codeInView));
        }
        finish();
    }
}
