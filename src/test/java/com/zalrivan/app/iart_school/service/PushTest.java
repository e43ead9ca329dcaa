/*
 * Drives push start-up and delivery under Robolectric. The first service start queued by the app
 * is expected to be ArtPushService; running it queues GetuiService starts, which runGetuiService
 * pops and runs. Afterwards the push client id is available and is checked against a
 * customerdevices record on the stub server after login. A payload sent through ArtPushService
 * then comes out in GetuiService's log. getNextStartedService pops starts in the order they were
 * made, so each runGetuiService count must match the starts the preceding step queued, or its
 * class assertion fails.
 */
package com.zalrivan.app.iart_school.service;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * I3: the Getui stand-in starts the manifest's push services as Getui does, the client id is
 * registered for the customer after login, and a transparent payload reaches GetuiService.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushServicesStartRegisterTheDeviceAndReceivePayloads() throws Exception {
        // try-with-resources closes the StubbedApp when the test ends, whether it passed or
        // failed.
        try (StubbedApp app = new StubbedApp()) {
            Intent push = shadowOf(app.app).getNextStartedService();
            assertEquals(ArtPushService.class.getName(), push.getComponent().getClassName());
            // Flags 0 and startId 1 make this the service's first command, as Android would
            // deliver it.
            Robolectric.buildService(ArtPushService.class, push).create().startCommand(0, 1);
            // The first command is expected to queue exactly three GetuiService starts before a
            // client id exists.
            runGetuiService(app, 3);
            String clientId = PushManager.getInstance().getClientid(app.app);
            assertNotNull(clientId);

            // After logging in and opening the mine tab, the test posts UserLoginEvent itself,
            // then polls the stub store because the device record arrives through an asynchronous
            // request.
            logIn(app, "720345678901234562");
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();
            EventBus.getDefault().post(new UserLoginEvent());
            waitUntil("the device stored", () -> app.server.store().find("customerdevices", "deviceid", clientId) != null);
            JsonObject device = app.server.store().find("customerdevices", "deviceid", clientId);
            assertEquals("720345678901234562", device.get("customerid").getAsString());

            // The payload travels as UTF-8 bytes under PushService.EXTRA_PAYLOAD; startId 2 marks
            // it as the service's second command.
            String payload = "{\"PHONE_TYPE\":\"ANDROID\",\"title\":\"直播提醒\"}";
            Robolectric.buildService(ArtPushService.class, new Intent(app.app, ArtPushService.class)
                    .putExtra(PushService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8))).create().startCommand(0, 2);
            // The payload command is expected to queue a single GetuiService start.
            runGetuiService(app, 1);
            // ShadowLog records Log calls, so the check is that the GTIntentService tag logged the
            // decoded payload verbatim after the given prefix.
            assertTrue(ShadowLog.getLogsForTag("GTIntentService").stream()
                    .anyMatch(log -> log.msg.equals("onReceiveMessageData: " + payload)));
        }
    }

    /** Runs the GetuiService starts the push service made, as Android would. */
    private static void runGetuiService(StubbedApp app, int starts) {
        // Each pass pops the next queued start, asserts that it targets GetuiService, and runs it
        // with startId i + 1.
        for (int i = 0; i < starts; i++) {
            Intent start = shadowOf(app.app).getNextStartedService();
            assertEquals(GetuiService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(GetuiService.class, start).create().startCommand(0, i + 1);
        }
        // Idling after all starts lets any work the services posted to the main looper run before
        // the caller asserts.
        idle();
    }
}
