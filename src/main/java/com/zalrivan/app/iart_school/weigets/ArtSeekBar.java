package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Video progress bar that also shows the annotation marks of a video: one dot on the track per
 * mark, at the mark's fraction of the duration. The dots are drawn only in annotation mode
 * (changeMode(true), the default).
 */
public class ArtSeekBar extends SeekBar {

    private static final int MARK_COLOR = 0xFFFFD23F;
    private static final int MARK_BORDER_COLOR = 0xFFFFFFFF;

    /** Mark time (ms) to its position on the track, 0 to 1. */
    private final Map<Long, Float> points = new LinkedHashMap<>();
    private Paint markPaint;
    private boolean isComments = true;

    public ArtSeekBar(Context context) {
        super(context);
        init();
    }

    public ArtSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArtSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * true: annotation mode, the marks are drawn; false: normal mode, they are hidden (but kept).
     */
    public void changeMode(boolean isComments) {
        this.isComments = isComments;
        invalidate();
    }

    /**
     * Adds (or moves) the mark of the given time at the given fraction of the track (clamped to
     * 0..1) and returns its x position in this bar's own coordinates, in pixels.
     */
    public float markPoint(long time, float percent) {
        float p = clamp(percent);
        points.put(time, p);
        invalidate();
        return xOf(p);
    }

    /**
     * Removes the mark of the given time, if there is one.
     */
    public void removePoint(long time) {
        if (points.remove(time) != null) {
            invalidate();
        }
    }

    /**
     * X position of a fraction of the track, in this bar's coordinates.
     */
    float xOf(float percent) {
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + clamp(percent) * Math.max(trackWidth, 0);
    }

    private static float clamp(float percent) {
        // NaN (a mark before the duration is known) counts as the start.
        if (!(percent > 0f)) {
            return 0f;
        }
        return Math.min(percent, 1f);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isComments || points.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float border = 1 * density;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (float percent : points.values()) {
            float cx = xOf(percent);
            markPaint.setColor(MARK_BORDER_COLOR);
            canvas.drawCircle(cx, cy, radius + border, markPaint);
            markPaint.setColor(MARK_COLOR);
            canvas.drawCircle(cx, cy, radius, markPaint);
        }
    }
}
