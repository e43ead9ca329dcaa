/*
 * Stand-in for com.igexin.sdk.PushService of the Getui push SDK, which no registry serves to this
 * build: the app's service.ArtPushService only extends it (for the manifest). There is no push
 * connection here, so the service runs nothing: a start stops it at once and it cannot be bound.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push connection service (idle here).
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
