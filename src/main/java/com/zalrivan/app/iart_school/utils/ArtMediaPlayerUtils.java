/*
 * Keeps one shared list of every ArtMediaPlayer handed out by getMediaPlayer, so players created
 * by different screens can later be stopped and released together or one at a time. The instance
 * is created on the first getInstance call, and the list lives as long as that instance.
 */
package com.zalrivan.app.iart_school.utils;

import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class ArtMediaPlayerUtils {

    private List<ArtMediaPlayer> mediaPlayers;

    private static ArtMediaPlayerUtils mediaUtils;

    private ArtMediaPlayerUtils() {
        mediaPlayers = new ArrayList<>();
    }

    public static ArtMediaPlayerUtils getInstance() {
        if (mediaUtils == null) {
            mediaUtils = new ArtMediaPlayerUtils();
        }
        return mediaUtils;
    }

    public ArtMediaPlayer getMediaPlayer() {
        ArtMediaPlayer artMediaPlayer = new ArtMediaPlayer();
        mediaPlayers.add(artMediaPlayer);
        return artMediaPlayer;
    }

    public List<ArtMediaPlayer> getMediaPlayers() {
        return mediaPlayers;
    }

    public void setMediaPlayers(List<ArtMediaPlayer> mediaPlayers) {
        this.mediaPlayers = mediaPlayers;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Each tracked player is stopped before it is released, then the list is emptied so a
        // later call finds nothing to free twice.
        if (mediaPlayers != null && mediaPlayers.size() > 0) {
            for (ArtMediaPlayer artMediaPlayer : mediaPlayers) {
                artMediaPlayer.stop();
                artMediaPlayer.release();
            }
            mediaPlayers.removeAll(mediaPlayers);
        }
    }

    /**
     * Stops and frees one player (a screen's own), leaving the players of other screens playable.
     */
    public void release(ArtMediaPlayer artMediaPlayer) {
        artMediaPlayer.stop();
        artMediaPlayer.release();
        mediaPlayers.remove(artMediaPlayer);
    }
}
