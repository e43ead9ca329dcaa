/*
 * Stand-in for com.igexin.sdk.PushManager of the Getui push SDK, which no registry serves to this
 * build: getClientid is what the app calls (MineFragment sends it to the backend as the device id
 * after login); initialize and registerPushIntentService are the start-up calls of ZalriVanApp for
 * the manifest's service.ArtPushService / service.GetuiService. There is no push server here:
 * initialize registers this device locally, giving it a client id generated once and kept in the
 * app's SharedPreferences (stable across restarts), and starts the app's push service as Getui
 * does; that service (PushService) hands the client id and the pushes that reach it to the
 * registered intent service (GTIntentService).
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Registration of this device with the push service.
 */
public class PushManager {
    static final String PREFS = "getui_standin";
    private static final String KEY_CLIENT_ID = "clientid";
    /** Class name of the app's GTIntentService, read by the push service (its own process on a device). */
    static final String KEY_INTENT_SERVICE = "intentservice";

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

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
            SharedPreferences prefs = prefs(context);
            String id = prefs.getString(KEY_CLIENT_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_CLIENT_ID, id).apply();
            }
            clientId = id;
        }
    }

    /**
     * As initialize(Context), then starts the app's push service (declared in its manifest).
     */
    public void initialize(Context context, Class<? extends PushService> userServiceClass) {
        initialize(context);
        context.startService(new Intent(context, userServiceClass));
    }

    /**
     * Names the app's service that receives the client id and the pushes.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        prefs(context).edit().putString(KEY_INTENT_SERVICE, serviceClass.getName()).commit();
    }

    /**
     * The 32-hex-digit id of this device, or null before initialize.
     */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
