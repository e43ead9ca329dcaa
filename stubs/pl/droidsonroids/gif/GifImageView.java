/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif): the served library loads an
 * Android-only native library. Only the members this app calls, written from its callers.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose {@code android:src} resource is shown as a {@link GifDrawable}, so
 * {@code (GifDrawable) getDrawable()} works. Only the first frame of the GIF is shown.
 */
public class GifImageView extends AppCompatImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGifSource(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGifSource(attrs);
    }

    private void setGifSource(AttributeSet attrs) {
        int resId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (resId != 0) {
            setImageResource(resId);
        }
    }

    /** Shows the resource as a {@link GifDrawable}. */
    @Override
    public void setImageResource(int resId) {
        setImageDrawable(new GifDrawable(getResources(), resId));
    }
}
