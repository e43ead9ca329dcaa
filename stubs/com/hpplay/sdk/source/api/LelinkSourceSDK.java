/*
 * Stand-in for com.hpplay.sdk.source.api.LelinkSourceSDK of the Lebo (Lelink) cast SDK, which no
 * registry serves to this build: only the members the app calls (utils.LelinkUtils,
 * weigets.pop.CastScreenPop), written from those callers. There is no network and no TV here; it
 * answers from one stand-in receiver kept in memory:
 * - startBrowse finds that receiver and reports it once to the browse listener;
 * - connect / disConnect change its connected state and report it to the connect listener;
 * - startPlayMediaImmed / startPlayMedia / pause / stopPlay / seekTo change its play state and
 *   report it to the play listener (playing needs the receiver connected, else onError).
 * Every report is posted to the main Looper and goes to the listener set when it runs, because
 * the app sets the listener right after starting the call. bindSdk is not here: no code of the app
 * calls it, and nothing here needs it.
 */
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast source: finds receivers, connects to them and plays media on them.
 */
public class LelinkSourceSDK {
    private static final int BROWSE_SUCCESS = 1;
    private static final int CONNECT_EXTRA = 1;
    private static final int WHAT_DISCONNECTED = 212000;
    private static final int WHAT_CONNECT_FAILED = 212010;
    private static final int WHAT_PLAY_NO_RECEIVER = 210000;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    /** The only receiver "on the network". */
    private final LelinkServiceInfo receiver = new LelinkServiceInfo("Lelink receiver (stand-in)");

    private final Handler main = new Handler(Looper.getMainLooper());

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;

    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private Runnable pendingBrowse;
    private String playingUrl;
    private boolean paused;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public synchronized void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public synchronized void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    /**
     * Looks for receivers; the browse listener then gets the stand-in receiver.
     */
    public synchronized void startBrowse() {
        if (pendingBrowse != null) {
            main.removeCallbacks(pendingBrowse);
        }
        pendingBrowse = () -> {
            IBrowseListener l;
            synchronized (this) {
                pendingBrowse = null;
                l = browseListener;
            }
            if (l != null) {
                List<LelinkServiceInfo> found = new ArrayList<>();
                found.add(receiver);
                l.onBrowse(BROWSE_SUCCESS, found);
            }
        };
        main.post(pendingBrowse);
    }

    /**
     * Stops looking; a result not yet reported is dropped.
     */
    public synchronized void stopBrowse() {
        if (pendingBrowse != null) {
            main.removeCallbacks(pendingBrowse);
            pendingBrowse = null;
        }
    }

    /**
     * Connects to info; the connect listener then gets onConnect (also when already connected), or
     * onDisconnect with "connect failed" for anything but a receiver found by browsing.
     */
    public void connect(LelinkServiceInfo info) {
        main.post(() -> {
            IConnectListener l;
            boolean ok;
            synchronized (this) {
                ok = info != null && info == receiver;
                if (ok && !connected.contains(info)) {
                    connected.add(info);
                }
                l = connectListener;
            }
            if (l == null) {
                return;
            }
            if (ok) {
                l.onConnect(info, CONNECT_EXTRA);
            } else {
                l.onDisconnect(info, WHAT_CONNECT_FAILED, 0);
            }
        });
    }

    /**
     * Disconnects info (ending any playback on it); the connect listener gets onDisconnect when it
     * was connected.
     */
    public void disConnect(LelinkServiceInfo info) {
        boolean was;
        synchronized (this) {
            was = connected.remove(info);
            if (was && connected.isEmpty()) {
                playingUrl = null;
                paused = false;
            }
        }
        if (was) {
            main.post(() -> {
                IConnectListener l;
                synchronized (this) {
                    l = connectListener;
                }
                if (l != null) {
                    l.onDisconnect(info, WHAT_DISCONNECTED, 0);
                }
            });
        }
    }

    /**
     * The receivers connected now (a copy, so callers may disconnect while iterating it).
     */
    public synchronized List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    /**
     * Plays url on info at once. type (e.g. 102 for video) and localPlayer are not used here.
     */
    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int type, boolean localPlayer) {
        boolean ok;
        synchronized (this) {
            ok = info != null && connected.contains(info);
            if (ok) {
                playingUrl = url;
                paused = false;
            }
        }
        reportPlayStart(ok);
    }

    /**
     * Plays on the connected receiver.
     */
    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        boolean ok;
        synchronized (this) {
            ok = playerInfo != null && !connected.isEmpty();
            if (ok) {
                playingUrl = "";
                paused = false;
            }
        }
        reportPlayStart(ok);
    }

    /**
     * Pauses playback; the play listener gets onPause when something was playing.
     */
    public void pause() {
        boolean changed;
        synchronized (this) {
            changed = playingUrl != null && !paused;
            if (changed) {
                paused = true;
            }
        }
        if (changed) {
            reportPlay(ILelinkPlayerListener::onPause);
        }
    }

    /**
     * Stops playback; the play listener gets onStop when something was playing or paused.
     */
    public void stopPlay() {
        boolean changed;
        synchronized (this) {
            changed = playingUrl != null;
            playingUrl = null;
            paused = false;
        }
        if (changed) {
            reportPlay(ILelinkPlayerListener::onStop);
        }
    }

    /**
     * Seeks the current playback to position; the play listener gets onSeekComplete when something
     * was playing or paused.
     */
    public void seekTo(int position) {
        boolean active;
        synchronized (this) {
            active = playingUrl != null;
        }
        if (active) {
            reportPlay(l -> l.onSeekComplete(position));
        }
    }

    private void reportPlayStart(boolean ok) {
        if (ok) {
            reportPlay(l -> {
                l.onLoading();
                l.onStart();
            });
        } else {
            reportPlay(l -> l.onError(WHAT_PLAY_NO_RECEIVER, 0));
        }
    }

    private interface PlayReport {
        void to(ILelinkPlayerListener listener);
    }

    private void reportPlay(PlayReport report) {
        main.post(() -> {
            ILelinkPlayerListener l;
            synchronized (this) {
                l = playListener;
            }
            if (l != null) {
                report.to(l);
            }
        });
    }
}
