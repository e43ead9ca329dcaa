/*
 * Glide calls transform with the decoded bitmap and the target size. It uses equals, hashCode and
 * updateDiskCacheKey to tell transformations apart in its memory and disk caches, so all three
 * depend only on the class id and the radius.
 */
package com.zalrivan.app.iart_school.weigets.glideload;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the target size (centre crop) and rounds its
 * corners by the given radius in pixels.
 */
public class GlideRoundTransUtils extends BitmapTransformation {

    private static final String ID = "com.zalrivan.app.iart_school.weigets.glideload.GlideRoundTransUtils";
    /**
     * These bytes are written into the disk cache key, so cached results of this transformation
     * are kept apart from other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransUtils(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the rounded corners land on the visible edges of the target. For
        // example, a 400x300 picture for a 200x200 target is scaled to about 267x200, and its
        // middle 200 columns are kept.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        // Taken from the pool to reuse memory. It uses ARGB_8888 with alpha so the cut-off corners
        // can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The shader fills the rounded rectangle with the cropped pixels. The rectangle matches
        // the bitmap size, so the CLAMP edge mode never adds pixels.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Detaches the canvas from result, so the canvas keeps no hold on the bitmap that is
        // handed back to Glide.
        canvas.setBitmap(null);

        if (cropped != toTransform) {
            // The crop was made only for this; Glide frees the original itself.
            pool.put(cropped);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances with the same radius are equal, so a new instance per request still
        // hits results cached earlier.
        return o instanceof GlideRoundTransUtils && ((GlideRoundTransUtils) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes, so a different radius gives a different
        // disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
