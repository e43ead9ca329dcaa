/*
 * Stand-in for com.hpplay.sdk.source.api.ILelinkPlayerListener of the Lebo (Lelink) cast SDK,
 * which no registry serves to this build. The app only passes it through (utils.LelinkUtils
 * startPlayMedia -> LelinkSourceSDK.setPlayListener) and implements none of it, so it holds the
 * play states this stand-in's LelinkSourceSDK reports.
 */
package com.hpplay.sdk.source.api;

/**
 * Receiver of the play state on the connected receiver, called on the main thread.
 */
public interface ILelinkPlayerListener {
    /** Play was requested and the media is loading. */
    void onLoading();

    /** The media is playing. */
    void onStart();

    void onPause();

    void onStop();

    /** @param position the position sought to */
    void onSeekComplete(int position);

    /**
     * @param what 210000 = no receiver connected (code of this stand-in)
     * @param extra detail; 0 here
     */
    void onError(int what, int extra);
}
