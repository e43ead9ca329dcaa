package com.zalrivan.app.iart_school.weigets;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * MediaPlayer that keeps track of its own state, so that pause, stop, start and isPlaying called
 * in a state where MediaPlayer does not allow them are skipped instead of throwing
 * IllegalStateException or moving the player into its error state. This lets one shared player
 * be paused, reset or stopped and released from anywhere (a list row, a screen's onDestroy)
 * without knowing what was played last.
 */
public class ArtMediaPlayer extends MediaPlayer {

    private enum State {
        IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, COMPLETED, ERROR, END
    }

    private volatile State state = State.IDLE;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public ArtMediaPlayer() {
        super();
        // The player's own listeners track the state and pass the events on to the ones set by
        // callers.
        super.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                state = State.PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            }
        });
        super.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After an unhandled error MediaPlayer also reports completion; it stays an error.
                if (state != State.ERROR) {
                    state = State.COMPLETED;
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                state = State.ERROR;
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Override
    public void reset() {
        if (state == State.END) {
            return;
        }
        super.reset();
        state = State.IDLE;
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException {
        super.setDataSource(path);
        state = State.INITIALIZED;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        super.prepareAsync();
        state = State.PREPARING;
    }

    /**
     * Starts or resumes playback; skipped unless the player is prepared, paused, completed or
     * already playing.
     */
    @Override
    public void start() throws IllegalStateException {
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED
                || state == State.COMPLETED) {
            super.start();
            state = State.STARTED;
        }
    }

    /**
     * Pauses playback; skipped unless the player is playing or already paused.
     */
    @Override
    public void pause() throws IllegalStateException {
        if (state == State.STARTED || state == State.PAUSED) {
            super.pause();
            state = State.PAUSED;
        }
    }

    /**
     * Stops playback; skipped when nothing was prepared (idle, only a data source set, still
     * preparing), after an error or after release.
     */
    @Override
    public void stop() throws IllegalStateException {
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED
                || state == State.COMPLETED || state == State.STOPPED) {
            super.stop();
            state = State.STOPPED;
        }
    }

    /**
     * False after an error or release instead of throwing.
     */
    @Override
    public boolean isPlaying() {
        if (state == State.ERROR || state == State.END) {
            return false;
        }
        return super.isPlaying();
    }

    @Override
    public void release() {
        if (state == State.END) {
            return;
        }
        super.release();
        state = State.END;
    }
}
