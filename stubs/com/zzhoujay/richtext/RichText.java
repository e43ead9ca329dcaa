/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves to this build: only the
 * members this app calls, written from its callers. HTML is rendered with android.text.Html and
 * <img> sources are loaded with Glide.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One HTML text shown in one TextView: {@code RichText.from(html).size(w, h).bind(tag).into(tv)}.
 * <p>
 * Images start empty and are put in place when Glide delivers them; the TextView then lays the
 * text out again. Loads stay active until {@link #recycle()}, until the bound lifecycle owner is
 * destroyed, or until another RichText is put into the same TextView.
 */
public class RichText {

    /** Application context for image loads, so they never hold on to an activity. */
    private static Context appContext;

    /** Every RichText whose images may still be loading or showing. */
    private static final List<RichText> ACTIVE = new ArrayList<>();

    /** The RichText currently shown by each TextView. */
    private static final Map<TextView, RichText> BY_VIEW = new WeakHashMap<>();

    private final String source;
    private int imageWidth = Integer.MIN_VALUE;
    private int imageHeight = Integer.MIN_VALUE;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver lifecycleObserver;
    private TextView textView;
    private final List<ImageTarget> targets = new ArrayList<>();

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    /**
     * Keeps the application context used for image loads. The images themselves are cached by
     * Glide's own memory and disk caches.
     */
    public static void initCacheDir(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Starts a RichText for an HTML string; null is shown as empty text. */
    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Cancels every pending image load and drops every loaded image. */
    public static void recycle() {
        List<RichText> all = new ArrayList<>(ACTIVE);
        for (RichText richText : all) {
            richText.clear();
        }
    }

    /**
     * Image size in pixels. A width of {@link Integer#MAX_VALUE} fills the TextView's content
     * width; {@link Integer#MIN_VALUE} (the default) for either side keeps the image's own size, a
     * height of MIN_VALUE then follows the width at the image's aspect ratio. Images never get
     * wider than the TextView's content width.
     */
    public RichText size(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        return this;
    }

    /**
     * Ties the loads to a tag. When the tag is a lifecycle owner (an activity or fragment), the
     * loads are cleared when it is destroyed.
     */
    public RichText bind(Object tag) {
        if (tag instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) tag;
        }
        return this;
    }

    /** Renders the HTML into the TextView (links clickable) and starts the image loads. */
    public RichText into(TextView textView) {
        RichText previous = BY_VIEW.get(textView);
        if (previous != null) {
            previous.clear();
        }
        this.textView = textView;
        if (appContext == null) {
            appContext = textView.getContext().getApplicationContext();
        }
        BY_VIEW.put(textView, this);
        ACTIVE.add(this);
        observeLifecycle();

        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                return loadImage(src);
            }
        };
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            spanned = Html.fromHtml(source, imageGetter, null);
        }
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    private void observeLifecycle() {
        if (lifecycleOwner == null) {
            return;
        }
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    clear();
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    private Drawable loadImage(String src) {
        ImageDrawable drawable = new ImageDrawable();
        if (src == null || src.trim().isEmpty()) {
            return drawable;
        }
        String url = src.trim();
        if (url.startsWith("//")) {
            url = "http:" + url;
        }
        ImageTarget target = new ImageTarget(drawable);
        targets.add(target);
        Glide.with(appContext).asBitmap().load(url).into(target);
        return drawable;
    }

    /** Cancels this text's image loads and forgets its TextView. */
    private void clear() {
        for (ImageTarget target : new ArrayList<>(targets)) {
            Glide.with(appContext).clear(target);
        }
        targets.clear();
        if (lifecycleOwner != null && lifecycleObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        if (textView != null && BY_VIEW.get(textView) == this) {
            BY_VIEW.remove(textView);
        }
        ACTIVE.remove(this);
    }

    /** Content width of the TextView, or of the screen while the view is not laid out yet. */
    private int availableWidth() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            width = textView.getResources().getDisplayMetrics().widthPixels
                    - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        return Math.max(width, 1);
    }

    private void onImageLoaded(ImageDrawable drawable, Bitmap bitmap) {
        if (textView == null || BY_VIEW.get(textView) != this) {
            return;
        }
        int available = availableWidth();
        int bitmapWidth = Math.max(bitmap.getWidth(), 1);
        int bitmapHeight = Math.max(bitmap.getHeight(), 1);

        int width;
        if (imageWidth == Integer.MAX_VALUE) {
            width = available;
        } else if (imageWidth > 0) {
            width = imageWidth;
        } else {
            width = bitmapWidth;
        }
        boolean keepRatio = imageHeight <= 0 || imageHeight == Integer.MAX_VALUE;
        int height = keepRatio ? Math.round(width * (float) bitmapHeight / bitmapWidth) : imageHeight;
        if (width > available) {
            if (keepRatio) {
                height = Math.round(available * (float) bitmapHeight / bitmapWidth);
            }
            width = available;
        }

        BitmapDrawable image = new BitmapDrawable(textView.getResources(), bitmap);
        image.setBounds(0, 0, width, height);
        drawable.setImage(image);
        drawable.setBounds(0, 0, width, height);
        // Setting the same text again makes the TextView measure the image spans anew.
        textView.setText(textView.getText());
    }

    private void onImageCleared(ImageDrawable drawable) {
        drawable.setImage(null);
        if (textView != null && BY_VIEW.get(textView) == this) {
            textView.invalidate();
        }
    }

    /** Glide target that fills one image span. */
    private class ImageTarget extends CustomTarget<Bitmap> {
        private final ImageDrawable drawable;

        ImageTarget(ImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            onImageLoaded(drawable, resource);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            onImageCleared(drawable);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            targets.remove(this);
        }
    }

    /** Drawable of an image span: empty until its image arrives, then draws it. */
    private static class ImageDrawable extends Drawable {
        private Drawable image;

        void setImage(Drawable image) {
            this.image = image;
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (image != null) {
                image.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (image != null) {
                image.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
