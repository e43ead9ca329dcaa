package com.zalrivan.app.iart_school.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Loading indicator: twelve spokes on a circle, one bright head spoke stepping round clockwise
 * once a second with the spokes behind it fading out. Runs between start() and cancel().
 * With wrap_content it is 40dp square.
 */
public class ArtLodingView extends View {

    private static final int SPOKE_COUNT = 12;
    private static final long ROUND_DURATION = 1000;
    private static final int COLOR = 0xFFFF3333;
    /** Alpha of the spokes furthest behind the head. */
    private static final float MIN_ALPHA = 0.15f;

    private Paint paint;
    private ValueAnimator animator;
    /** Index of the head spoke, 0 at twelve o'clock. */
    private int headIndex;

    public ArtLodingView(Context context) {
        super(context);
        init();
    }

    public ArtLodingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArtLodingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(COLOR);
    }

    /**
     * Starts (or restarts) the spinning; calling it while running changes nothing.
     */
    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofInt(0, SPOKE_COUNT);
        animator.setDuration(ROUND_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int index = ((int) animation.getAnimatedValue()) % SPOKE_COUNT;
                if (index != headIndex) {
                    headIndex = index;
                    invalidate();
                }
            }
        });
        animator.start();
    }

    /**
     * Stops the spinning and puts the head back at the top.
     */
    public void cancel() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        headIndex = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // An animator left running would keep this view (and its window) referenced.
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float strokeWidth = radius / 6f;
        paint.setStrokeWidth(strokeWidth);
        // Spokes run from half the radius to the edge, inset by half a stroke for the round cap.
        float inner = radius / 2f;
        float outer = radius - strokeWidth / 2f;
        float step = 360f / SPOKE_COUNT;
        for (int i = 0; i < SPOKE_COUNT; i++) {
            // distance 0 is the head, SPOKE_COUNT - 1 the spoke just ahead of it (the faintest)
            int distance = (headIndex - i + SPOKE_COUNT) % SPOKE_COUNT;
            float alpha = 1f - (1f - MIN_ALPHA) * distance / (SPOKE_COUNT - 1);
            paint.setAlpha(Math.round(255 * alpha));
            canvas.save();
            canvas.rotate(step * i, cx, cy);
            canvas.drawLine(cx, cy - inner, cx, cy - outer, paint);
            canvas.restore();
        }
    }
}
