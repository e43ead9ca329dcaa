/*
 * Each heart is a Heart object on a cubic Bezier curve, driven by its own ValueAnimator from 0 to
 * 1. The update listener moves the heart and invalidates the view, and onDraw paints every heart
 * with one shared Path, translated and scaled per heart. When an animation ends, its heart and
 * animator are removed from both lists. Detaching drops pending delayed hearts, cancels running
 * animators and clears both lists. A heart needs the view to have a size: requests made before
 * layout are dropped.
 */
package com.zalrivan.app.iart_school.weigets.likeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating hearts for likes: each heart appears at the bottom centre, grows in, drifts up to the
 * top along a random curve and fades out on the way. Every heart has a random colour.
 */
public class LikeView extends View {

    /**
     * One of these is picked at random for each heart.
     */
    private static final int[] COLORS = {
            0xFFFF3333, 0xFFFF6F91, 0xFFFF9671, 0xFFFFC75F, 0xFFB36BFF, 0xFF4FC3F7, 0xFF66BB6A
    };
    /** Time a heart needs to reach the top. */
    private static final long FLOAT_DURATION = 2500;
    /** Time between two hearts of crateiIntervalLikeHead. */
    private static final long INTERVAL = 300;
    /** Part of the flight used to grow in. */
    private static final float GROW_PART = 0.15f;
    /** Part of the flight (at the end) used to fade out. */
    private static final float FADE_PART = 0.5f;

    /**
     * Hearts in flight, in the order they were added. This is also the drawing order, so newer
     * hearts paint on top.
     */
    private final List<Heart> hearts = new ArrayList<>();
    /**
     * Kept so onDetachedFromWindow can cancel every running flight.
     */
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Uses the main looper, so delayed hearts are added on the UI thread, where the animators run
     * and invalidate is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Built once and shared by all hearts; the position and size of each heart come from canvas
     * transforms in onDraw.
     */
    private final Path heartPath = new Path();
    private float heartSize;

    private final Runnable addHeartTask = new Runnable() {
        @Override
        public void run() {
            addHeart();
        }
    };

    public LikeView(Context context) {
        super(context);
        init();
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        // Hearts are 28dp wide and tall at full scale.
        heartSize = 28 * getResources().getDisplayMetrics().density;
        buildHeartPath(heartSize);
    }

    /**
     * Heart of width and height size, centred on (0, 0).
     */
    private void buildHeartPath(float size) {
        float w = size;
        float h = size;
        heartPath.reset();
        // The outline starts at the notch at the top centre. The left lobe curves out and down to
        // the point at h/2, and the right lobe mirrors it back to the notch.
        heartPath.moveTo(0, -h * 0.25f);
        heartPath.cubicTo(-w * 0.35f, -h * 0.6f, -w * 0.75f, -h * 0.05f, 0, h * 0.5f);
        heartPath.cubicTo(w * 0.75f, -h * 0.05f, w * 0.35f, -h * 0.6f, 0, -h * 0.25f);
        heartPath.close();
    }

    /**
     * Sends count hearts up at once.
     */
    public void crateLikeHead(int count) {
        for (int i = 0; i < count; i++) {
            addHeart();
        }
    }

    /**
     * Sends count hearts up one after another, INTERVAL apart (the first right away).
     */
    public void crateiIntervalLikeHead(int count) {
        for (int i = 0; i < count; i++) {
            // Every post uses the same Runnable, so removeCallbacks in onDetachedFromWindow clears
            // all pending hearts at once. With count 3, hearts are added at 0, 300 and 600 ms.
            handler.postDelayed(addHeartTask, i * INTERVAL);
        }
    }

    private void addHeart() {
        int width = getWidth();
        int height = getHeight();
        // Before layout there is no area to fly in, so the heart is dropped, not queued.
        if (width == 0 || height == 0) {
            return;
        }
        final Heart heart = new Heart();
        heart.color = COLORS[random.nextInt(COLORS.length)];
        float half = heartSize / 2f;
        float minX = half;
        // Clamped so maxX is never below minX; on a view narrower than one heart, every x is
        // simply half.
        float maxX = Math.max(minX, width - half);
        // The curve starts at the bottom centre, bends through a random point in the lower half
        // and one in the upper half, and ends at a random x on the top edge. Each y keeps the
        // heart's centre half a heart from the edges.
        heart.p0 = new PointF(width / 2f, height - half);
        heart.p1 = new PointF(randomBetween(minX, maxX), randomBetween(height / 2f, height - half));
        heart.p2 = new PointF(randomBetween(minX, maxX), randomBetween(half, height / 2f));
        heart.p3 = new PointF(randomBetween(minX, maxX), half);
        // Sets the start position before the first animation frame, so a draw in between shows the
        // heart at p0 at scale 0.2.
        heart.x = heart.p0.x;
        heart.y = heart.p0.y;
        hearts.add(heart);

        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLOAT_DURATION);
        // The heart moves fastest at first and slows near the top. update receives the
        // interpolated value, not elapsed time.
        animator.setInterpolator(new DecelerateInterpolator(0.8f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                heart.update((float) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once removed, the heart is no longer drawn. This also runs when the animation is
                // cancelled, because cancelling a ValueAnimator ends it too.
                hearts.remove(heart);
                animators.remove(animator);
                invalidate();
            }
        });
        animators.add(animator);
        animator.start();
    }

    private float randomBetween(float from, float to) {
        return from + random.nextFloat() * (to - from);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Heart heart : hearts) {
            paint.setColor(heart.color);
            // The alpha is set after setColor because setColor also sets alpha from the colour's
            // own alpha byte.
            paint.setAlpha(Math.round(255 * heart.alpha));
            // Save and restore keep each heart's translate and scale from adding onto the next
            // heart's.
            canvas.save();
            canvas.translate(heart.x, heart.y);
            // Scaling happens about the heart's centre, because the path is built around the
            // origin.
            canvas.scale(heart.scale, heart.scale);
            canvas.drawPath(heartPath, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(addHeartTask);
        // Loops over a copy because cancel triggers onAnimationEnd, which removes the animator
        // from the list being cleared.
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        hearts.clear();
        super.onDetachedFromWindow();
    }

    /**
     * One heart on its cubic Bezier path p0 (start) to p3 (end).
     */
    private static class Heart {
        PointF p0;
        PointF p1;
        PointF p2;
        PointF p3;
        int color;
        float x;
        float y;
        float scale = 0.2f;
        float alpha = 1f;

        void update(float t) {
            float u = 1 - t;
            // Standard cubic Bezier: at t = 0 the point is p0, and at t = 1 it is p3.
            x = u * u * u * p0.x + 3 * u * u * t * p1.x + 3 * u * t * t * p2.x + t * t * t * p3.x;
            y = u * u * u * p0.y + 3 * u * u * t * p1.y + 3 * u * t * t * p2.y + t * t * t * p3.y;
            // Grows linearly from 0.2 to 1 over the first 15% of the flight: at t = 0.075 the
            // scale is 0.2 + 0.8 * 0.5 = 0.6.
            scale = t < GROW_PART ? 0.2f + 0.8f * t / GROW_PART : 1f;
            // Fully opaque until t = 0.5, then falls linearly to 0 at t = 1: at t = 0.75 the alpha
            // is 0.25 / 0.5 = 0.5.
            alpha = t > 1 - FADE_PART ? (1 - t) / FADE_PART : 1f;
        }
    }
}
