/*
 * Stand-in for com.hpplay.sdk.source.api.IConnectListener of the Lebo (Lelink) cast SDK, which no
 * registry serves to this build: only the callbacks the app implements (the three video players),
 * written from those callers. It hears the connection state of a cast receiver after
 * LelinkSourceSDK.connect / disConnect.
 */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Receiver of connection states, called on the main thread.
 */
public interface IConnectListener {
    /**
     * The receiver is connected.
     *
     * @param extra connection detail; 1 here
     */
    void onConnect(LelinkServiceInfo info, int extra);

    /**
     * The receiver is not (or no longer) connected.
     *
     * @param what 212000 = disconnected on request, 212010 = connect failed (codes of this stand-in)
     * @param extra detail of a failure; 0 otherwise
     */
    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
