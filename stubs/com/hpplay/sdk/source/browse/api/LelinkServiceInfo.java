/*
 * Stand-in for com.hpplay.sdk.source.browse.api.LelinkServiceInfo of the Lebo (Lelink) cast SDK,
 * which no registry serves to this build: only the member the app reads (getName, in
 * adapter.CastScreenAdapter), written from the app's callers. It answers one cast receiver found by
 * LelinkSourceSDK.startBrowse; here that is always the same single stand-in receiver object, so
 * the app's contains()/identity checks on the connected list hold.
 */
package com.hpplay.sdk.source.browse.api;

/**
 * A cast receiver.
 */
public class LelinkServiceInfo {
    private final String name;

    /**
     * Made by LelinkSourceSDK for its stand-in receiver.
     */
    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    /**
     * The receiver's display name.
     */
    public String getName() {
        return name;
    }
}
