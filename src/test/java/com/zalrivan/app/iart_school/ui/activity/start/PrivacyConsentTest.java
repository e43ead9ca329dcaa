/*
 * Tests check the privacy dialog that launch shows on first start. Agreeing closes it and stores
 * "agreeprotocol" under AppKey.STRORAG_ZALRIVAN. Only after that is the app's iwxapi set. The two
 * bracketed links in the dialog text are clickable spans, and each opens StartWebView with its own
 * url. Exit calls System.exit(0), which a temporary SecurityManager catches and records so the
 * test JVM keeps running.
 */
package com.zalrivan.app.iart_school.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zalrivan.app.iart_school.AppWithStubServer;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.ui.activity.web.StartWebView;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** S1: the privacy notice on first launch. */
public class PrivacyConsentTest extends AppWithStubServer {

    @Test
    public void agreeStoresConsentAndSetsUpTheSdks() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before consent the app has not set iwxapi.
        assertNull(ZalriVanApp.getInstance().iwxapi);

        tapInDialog(R.id.tv_agree);

        assertFalse(dialog.isShowing());
        assertTrue(app().getSharedPreferences(AppKey.STRORAG_ZALRIVAN, 0).getBoolean("agreeprotocol", false));
        assertNotNull(ZalriVanApp.getInstance().iwxapi);
    }

    @Test
    public void protocolLinksOpenTheirPages() {
        launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Parallel arrays: tapping the text links[i] must open the page expected[i].
        String[] expected = {"http://portal.example:9090/#/protocol/privacy", "http://portal.example:9090/#/protocol/service"};
        String[] links = {"《隐私政策》", "《用户协议》"};
        for (int i = 0; i < links.length; i++) {
            int at = text.toString().indexOf(links[i]);
            // Takes the first ClickableSpan covering the link's first character and calls its
            // onClick with the TextView that shows it.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            assertEquals(expected[i], nextStarted(StartWebView.class).getStringExtra("url"));
        }
    }

    @Test
    public void exitEndsTheApp() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A one-element array lets the anonymous SecurityManager write the exit status; -1 means
        // exit was never called.
        int[] exitStatus = {-1};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // The empty checkPermission allows everything else, including setting the manager back
            // in finally.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Records the status and then throws, so System.exit is stopped and the exception
                // leaves performClick.
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.tv_exit).performClick();
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // The previous manager is restored even if the click throws something else.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        // The dialog is dismissed before exit is called.
        assertFalse(dialog.isShowing());
    }
}
