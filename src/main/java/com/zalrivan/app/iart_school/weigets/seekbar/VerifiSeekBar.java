/*
 * Draws a drag-to-verify slider: a rounded track, a filled bar running from the left edge to the
 * finger, and a thumb bitmap at the fill's right end. Touch events update movex and request a
 * redraw. onDraw clamps movex to the view width. When the fill reaches the full width, onDraw
 * switches to the done bitmap and notifies the listener once per touch-down; any draw short of the
 * end calls uncomple. Releasing before the end snaps the fill back to zero.
 */
package com.zalrivan.app.iart_school.weigets.seekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

public class VerifiSeekBar extends View {
    private Context context;
    private Paint paint;
    private RectF bgRect;
    private RectF upRect;
    /**
     * The fill's right edge in px; onDraw clamps it to the range 0 to the view width, and a value
     * equal to the width means complete.
     */
    private int movex;

    /**
     * Makes comple fire only once per gesture: the flag is set on each DOWN and cleared after the
     * first completed draw.
     */
    private boolean isNewdown = true;

    private OnSeekbarCompleListenner onSeekbarCompleListenner;

    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * 拖拽前的图
     */
    private Bitmap inBitmap;
    /**
     * 拖拽成功后的图
     */
    private Bitmap outBitmap;

    public VerifiSeekBar(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VerifiSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public VerifiSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * startX is in px. Values outside 0 to the view width are clamped at the next draw, and
     * reaching the width counts as complete, which can fire comple.
     */
    public void setProgress(int startX) {
        movex = startX;
        invalidate();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.red));
        paint.setStrokeWidth(2);
        bgRect = new RectF();
        upRect = new RectF();

        inBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.login_move);
        outBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.login_ok);

        // The thumb size comes from the before-drag bitmap, and the done bitmap is placed using
        // the same size.
        bitmapWidth = inBitmap.getWidth();
        bitmapHeight = inBitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(ContextCompat.getColor(context, R.color.seekbar_notclick));
        // The track height is the thumb height plus 6 dp, leaving 3 dp above and below the thumb,
        // which is drawn at y = 3 dp.
        bgRect.set(0, 0, getWidth(), bitmapHeight + SizeUtils.dp2px(6));
        canvas.drawRoundRect(bgRect, SizeUtils.dp2px(5), SizeUtils.dp2px(5), paint);

        if (movex > getWidth()) movex = getWidth();
        if (movex <= 0) movex = 0;
        upRect.set(0, 0, movex, bitmapHeight + SizeUtils.dp2px(6));
        paint.setColor(ContextCompat.getColor(context, R.color.red));
        canvas.drawRoundRect(upRect, SizeUtils.dp2px(5), SizeUtils.dp2px(5), paint);

        if (movex == getWidth()) {
            // At completion, the parent is allowed to intercept touch events again.
            getParent().requestDisallowInterceptTouchEvent(false);
            // The done bitmap's x is the fill end minus the thumb width minus 3 dp: for example, a
            // width of 300 px, a thumb of 40 px and 3 dp = 9 px give 251. If the view is narrower
            // than the thumb, the bitmap sits at 3 dp instead.
            canvas.drawBitmap(outBitmap, movex - bitmapWidth < 0 ? SizeUtils.dp2px(3) : movex - (bitmapWidth + SizeUtils.dp2px(3)), SizeUtils.dp2px(3), paint);
            if (onSeekbarCompleListenner != null && isNewdown) {
                onSeekbarCompleListenner.comple();
                isNewdown = false;
            }
        } else {
            // The thumb's right edge follows the fill end, but the thumb stays at 3 dp until the
            // fill is wider than the thumb.
            canvas.drawBitmap(inBitmap, movex - bitmapWidth < 0 ? SizeUtils.dp2px(3) : movex - bitmapWidth, SizeUtils.dp2px(3), paint);
            // uncomple runs on every incomplete redraw, not only when the state changes.
            if (onSeekbarCompleListenner != null) {
                onSeekbarCompleListenner.uncomple();
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isNewdown = true;
                movex = SizeUtils.dp2px(3) + bitmapWidth;
                // The fill jumps straight to the finger's x, even when the touch lands away from
                // the thumb.
                movex = (int) event.getX();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                movex = (int) event.getX();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A release before the right edge resets the bar, while a release at full width
                // leaves it complete.
                if (movex < getWidth()) {
                    movex = 0;
                }
                invalidate();
                break;
            }
        }
        // Consuming every action, DOWN included, keeps the rest of the gesture coming to this
        // view.
        return true;
    }


    /****************************************进度条完成的监听*****************************************************/

    public void setOnSeekbarCompleListenner(OnSeekbarCompleListenner onSeekbarCompleListenner) {
        this.onSeekbarCompleListenner = onSeekbarCompleListenner;
    }

    /**
     * comple runs once per touch-down when the bar is full, and uncomple runs on each draw while
     * it is not full.
     */
    public interface OnSeekbarCompleListenner {
        void comple();

        void uncomple();
    }
}
