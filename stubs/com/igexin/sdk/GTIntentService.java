/*
 * Stand-in for com.igexin.sdk.GTIntentService of the Getui push SDK, which no registry serves to
 * this build: the callbacks the app's service.GetuiService overrides, written from that subclass.
 * PushService starts it with one event per Intent (the service's pid, the client id, online, or a
 * transmission's payload); each is handed to its callback on the main thread, then the service
 * stops. Commands and notifications never arrive here. It cannot be bound.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Receiver of push events, implemented by the app.
 */
public abstract class GTIntentService extends Service {

    static final String EXTRA_PID = "igexin.pid";
    static final String EXTRA_CLIENT_ID = "igexin.clientid";
    static final String EXTRA_ONLINE = "igexin.online";
    static final String EXTRA_TRANSMIT = "igexin.transmit";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    /** A pass-through (transmission) message. */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_TRANSMIT)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_TRANSMIT)));
        } else if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        } else if (intent != null && intent.hasExtra(EXTRA_PID)) {
            onReceiveServicePid(this, intent.getIntExtra(EXTRA_PID, 0));
        } else if (intent != null && intent.hasExtra(EXTRA_ONLINE)) {
            onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
