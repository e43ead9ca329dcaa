/*
 * Stand-in for com.igexin.sdk.PushService of the Getui push SDK, which no registry serves to this
 * build: the app's service.ArtPushService only extends it (for the manifest), and PushManager
 * starts it. It stands for the push connection: once started it hands this device's client id to
 * the app's registered GTIntentService, and it hands on each transmission (pass-through payload)
 * that reaches it. There is no push server here, so a transmission arrives as a start Intent
 * carrying EXTRA_PAYLOAD (bytes), the way the connection would deliver it. It cannot be bound.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

/**
 * The push connection service.
 */
public class PushService extends Service {

    /** Start extra: the payload (byte[]) of a transmission that arrived for this device. */
    public static final String EXTRA_PAYLOAD = "payload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String receiver = PushManager.prefs(this).getString(PushManager.KEY_INTENT_SERVICE, null);
        if (receiver == null) {
            return START_STICKY;
        }
        Intent event = new Intent().setComponent(new ComponentName(this, receiver));
        byte[] payload = intent == null ? null : intent.getByteArrayExtra(EXTRA_PAYLOAD);
        if (payload != null) {
            startService(new Intent(event).putExtra(GTIntentService.EXTRA_TRANSMIT, payload));
        } else {
            PushManager.getInstance().initialize(this);
            startService(new Intent(event).putExtra(GTIntentService.EXTRA_PID, Process.myPid()));
            startService(new Intent(event).putExtra(GTIntentService.EXTRA_CLIENT_ID,
                    PushManager.getInstance().getClientid(this)));
            startService(new Intent(event).putExtra(GTIntentService.EXTRA_ONLINE, true));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
