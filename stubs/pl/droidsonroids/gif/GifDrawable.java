/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif): the served library loads an
 * Android-only native library. Only the members this app calls, written from its callers.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

/**
 * Drawable of a GIF image. This stand-in decodes the first frame only (with BitmapFactory), so
 * the image does not animate; {@link #start()} and {@link #stop()} only change
 * {@link #isRunning()}.
 */
public class GifDrawable extends BitmapDrawable implements Animatable {

    private boolean running;

    /** Decodes the first frame of a drawable or raw resource. */
    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
