/*
 * Stand-in for com.igexin.sdk.PushManager of the Getui push SDK, which no registry serves to this
 * build: getClientid is what the app calls (MineFragment sends it to the backend as the device id
 * after login); initialize and registerPushIntentService are the start-up calls the app's
 * service.ArtPushService / service.GetuiService are made for. There is no push server here:
 * initialize registers this device locally, giving it a client id generated once and kept in the
 * app's SharedPreferences (stable across restarts); no message, notification or callback ever
 * arrives, and the registered intent service is never started.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Registration of this device with the push service.
 */
public class PushManager {
    private static final String PREFS = "getui_standin";
    private static final String KEY_CLIENT_ID = "clientid";

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private Class<? extends GTIntentService> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers this device; from then on getClientid answers its id.
     */
    public void initialize(Context context) {
        synchronized (this) {
            if (clientId != null) {
                return;
            }
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_CLIENT_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_CLIENT_ID, id).apply();
            }
            clientId = id;
        }
    }

    /**
     * As initialize(Context); the app's own PushService subclass has nothing to run here.
     */
    public void initialize(Context context, Class<? extends PushService> userServiceClass) {
        initialize(context);
    }

    /**
     * Records the service that would receive push callbacks; none arrive here.
     */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentServiceClass = serviceClass;
    }

    /**
     * The 32-hex-digit id of this device, or null before initialize.
     */
    public synchronized String getClientid(Context context) {
        return clientId;
    }
}
