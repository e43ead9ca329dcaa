/*
 * Stand-in for com.hpplay.sdk.source.browse.api.IBrowseListener of the Lebo (Lelink) cast SDK,
 * which no registry serves to this build: only the callback the app implements (CastScreenPop,
 * ArtCourseVideoPlay, ArtLiveVideoPlay, ArtLiveReplayVideoPlay), written from those callers. It
 * hears the receivers found by LelinkSourceSDK.startBrowse.
 */
package com.hpplay.sdk.source.browse.api;

import java.util.List;

/**
 * Receiver of browse results, called on the main thread.
 */
public interface IBrowseListener {
    /**
     * @param resultCode 1 = browse succeeded (the only result this stand-in reports)
     * @param list every receiver found so far (a new list each time)
     */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
