/*
 * Draws a stroked open arc that serves as the spinner in a refresh header. While the header is
 * dragged, setRotate turns a drag fraction into both the arc's start angle and the view's
 * rotation. startRotatAnim then spins the whole view endlessly from that angle, and stopRotatAnim
 * cancels it. The animator field is the state shared between start and stop.
 */
package com.zalrivan.app.iart_school.weigets.refresh.head;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;

/**
 * 刷新头部 转动的圆弧
 */
public class FreshHeadView extends View {
    /**
     * A value in degrees taken from the drag fraction; it serves as the arc's start angle, the
     * view rotation and the spin animation's starting rotation.
     */
    private int startPoint;
    private Paint paint;
    private RectF rectF;
    /**
     * Insets the arc 5 px on each side, so the 5 px stroke is not clipped at the view edges.
     */
    private static final int PADDING = 5;
    private ObjectAnimator objectAnimator;

    public FreshHeadView(Context context) {
        super(context);
        init(context);
    }

    public FreshHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FreshHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rectF.set(PADDING, PADDING, getWidth() - PADDING, getHeight() - PADDING);
        // The arc sweeps 320 of 360 degrees, and the 40-degree gap makes the turning visible.
        canvas.drawArc(rectF, startPoint, 320, false, paint);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.all_ccc));
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
        rectF = new RectF();
    }

    public void setRotate(float rotate) {
        // Because the arc start and the view rotation both take this value, the gap turns by twice
        // it on screen: a fraction of 0.25 gives 90 for each and 180 in total.
        startPoint = (int) (360 * rotate);
        setRotation(startPoint);
        invalidate();
    }

    public void startRotatAnim() {
        // Turns the view's rotation property one full turn from the current angle every 400 ms, at
        // constant speed, repeating until stopRotatAnim cancels it.
        objectAnimator = ObjectAnimator.ofFloat(this, "rotation", startPoint, startPoint + 360);
        objectAnimator.setDuration(400);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

    }

    public void stopRotatAnim() {
        // The null check makes repeated stops harmless, and clearing the reference lets a later
        // start build a fresh animator.
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }
}
