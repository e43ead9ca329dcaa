/*
 * Runs the whole update flow in Robolectric against the stub server. It starts MainActivity, waits
 * for the update dialog and accepts it, then follows the download notification until it reports
 * 100%. It then checks that the server received a request for the package, that the downloaded
 * file is gone, and that no ACTION_VIEW activity was started. The JVM trust-store properties are
 * set only when they are absent and are cleared in finally under the same condition, so a trust
 * store configured from outside is left as it was.
 */
package com.zalrivan.app.iart_school.ui.activity.main;

import static com.zalrivan.app.iart_school.StubbedApp.dialog;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrivan.app.iart_school.StubbedApp;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * S4: MainActivity asks for the latest version on start; the server's 1.1.0 is newer than the
 * app's 1.0, so the update dialog shows, and "更新" downloads the package with a progress
 * notification. The stand-in package is not signed like the app, so it is deleted, not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private static final String APK = "/download/iart_school-1.1.0.apk";

    @Test
    public void newerVersionOffersDownloadWithProgress() throws Exception {
        // UpdateApkUtil downloads with a plain OkHttpClient, which trusts the JVM's trust store.
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        // The same null check in finally decides whether to clear these, so a trust store passed
        // in from outside is never overwritten or removed.
        if (trustStore == null) {
            System.setProperty("javax.net.ssl.trustStore", "stubs/server/truststore.p12");
            System.setProperty("javax.net.ssl.trustStorePassword", "zalrivan-stub");
        }
        try (StubbedApp app = new StubbedApp()) {
            // Granted before main() starts, so the permissions are already in place when the
            // update flow runs.
            shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            app.main();
            // Polled rather than asserted at once, because the dialog appears only after the
            // version request has answered.
            waitUntil("the update dialog", () -> dialog("有新的版本") != null);
            MaterialDialog update = dialog("有新的版本");
            assertTrue(update.getContentView().getText().toString().contains("古筝"));

            update.getActionButton(DialogAction.POSITIVE).performClick();
            // Read straight after the click, so the toast must be shown synchronously by the
            // positive button.
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());

            ShadowNotificationManager notifications =
                    shadowOf((NotificationManager) app.app.getSystemService(NotificationManager.class));
            // Notification id 1 is re-read on each poll; String.valueOf turns a missing text into
            // "null", so the check keeps failing instead of throwing.
            waitUntil("download progress 100%", () -> {
                Notification n = notifications.getNotification(1);
                return n != null && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).endsWith(":100%");
            });
            // Non-null headers show that the download went to the stub server's package path.
            assertNotNull(app.server.lastRequestHeaders(APK));
            File apk = new File(Environment.getExternalStorageDirectory(), "app/iart_school-1.1.0.apk");
            waitUntil("the unsigned package removed", () -> !apk.exists());
            // Drains every started-activity intent; any ACTION_VIEW among them fails the test.
            for (Intent i = shadowOf(app.app).getNextStartedActivity(); i != null; i = shadowOf(app.app).getNextStartedActivity()) {
                assertFalse("installer opened", Intent.ACTION_VIEW.equals(i.getAction()));
            }
        } finally {
            if (trustStore == null) {
                System.clearProperty("javax.net.ssl.trustStore");
                System.clearProperty("javax.net.ssl.trustStorePassword");
            }
        }
    }
}
