/*
 * Robolectric tests for the Mine tab's scan icon. The scan helper first sets, through the static
 * ScanCodeActivity.showCode, the code the scanner will report. It then taps the icon, starts the
 * scanner from the Intent the tap produced, and hands the scanner's result back to MainActivity
 * with receiveResult. Because showCode sets static state, the @After method clears it so a code
 * cannot carry over into later tests. Both tests log in and grant the camera permission before
 * scanning.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.yxing.ScanCodeActivity;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H8: the Mine tab's scan icon opens the scanner; the code it reads is opened or refused. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {

    /** Scans the code with the Mine tab's scanner; the scanner's answer goes back to the tab. */
    private static void scan(StubbedApp app, MainActivity main, String code) {
        // Set before the tap, so the scanner has the code when it opens.
        ScanCodeActivity.showCode(code);
        main.findViewById(R.id.iv_scancode).performClick();
        // Runs the click's pending work so the scanner's Intent has been started before it is
        // read.
        idle();
        Intent scanner = app.started(ScanCodeActivity.class);
        // Starts the scanner from that Intent so it runs and sets its result.
        ScanCodeActivity screen = app.open(ScanCodeActivity.class, scanner);
        // Robolectric does not pass results between activities on its own, so the scanner's result
        // code and Intent are given to the main activity by hand.
        shadowOf(main).receiveResult(scanner, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Lets the main activity handle the result before the test checks what it opened.
        idle();
    }

    @After
    public void takeCodeAway() {
        // showCode sets static state, so clearing it keeps one test's code out of the next.
        ScanCodeActivity.showCode(null);
    }

    @Test
    public void scannedAddressOpensInTheWebPage() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs("720345678901234561");
            // The scan tap is tested with the camera permission already granted.
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();
            scan(app, main, "http://app.example:9090/#/activity/activeDetail?id=1");
            // The scanned address is passed on unchanged as the web page's url extra.
            assertEquals("http://app.example:9090/#/activity/activeDetail?id=1",
                    app.started(WebActivity.class).getStringExtra("url"));
        }
    }

    /** A code that is not an address is refused with the app's message. */
    @Test
    public void otherCodeIsRefused() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs("720345678901234561");
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();
            // A code without an address form, which the tab must refuse.
            scan(app, main, "IART-TICKET-0001");
            // The refusal shows only as a toast, so the latest toast's text is checked.
            assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        }
    }
}
