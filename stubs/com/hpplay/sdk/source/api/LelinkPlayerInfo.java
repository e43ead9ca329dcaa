/*
 * Stand-in for com.hpplay.sdk.source.api.LelinkPlayerInfo of the Lebo (Lelink) cast SDK, which no
 * registry serves to this build. The app only names it as the parameter of
 * utils.LelinkUtils.startPlayMedia (which nothing calls) and sets nothing on it, so it carries no
 * members; LelinkSourceSDK.startPlayMedia plays on the connected receiver.
 */
package com.hpplay.sdk.source.api;

/**
 * What to play on a receiver.
 */
public class LelinkPlayerInfo {
}
