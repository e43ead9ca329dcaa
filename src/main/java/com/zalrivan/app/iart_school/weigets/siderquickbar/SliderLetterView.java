/*
 * Draws a fixed column of 27 labels, "#" then A to Z, evenly spaced down the view, and reports the
 * label under a touch-down to an OnLetterTouchListener. The touched label stays in the select
 * colour until another touch. Touches are mapped with the slot height computed in the last onDraw,
 * so drawing must happen before touches resolve.
 */
package com.zalrivan.app.iart_school.weigets.siderquickbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

public class SliderLetterView extends View {
    private String[] letters;
    private Paint paint;
    private double itemHeight;
    private  int paintColor;
    private  int selectColor;
    private  int paintStrokWith ;
    private Context context;

    public interface OnLetterTouchListener {
        void onTouch(String letter);
    }

    /**
     * Index of the highlighted label; -1 means none, so onDraw highlights nothing.
     */
    private int position;
    private OnLetterTouchListener onLetterTouchListener;

    public SliderLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SliderLetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SliderLetterView(Context context, int paintColor, int selectColor, int paintStrokWith) {
        super(context);
        this.paintColor = paintColor;
        this.selectColor = selectColor;
        this.paintStrokWith = paintStrokWith;
        this.selectColor = selectColor ;
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        letters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        position = -1;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        paint.setColor(paintColor);
        // The width argument is used as the text size in pixels. Centre alignment makes the x
        // passed to drawText the middle of each label.
        paint.setTextSize(paintStrokWith);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dp2px(20) is kept free and the rest is split into equal slots. With a height of 600 px
        // and 60 px reserved, each slot is 20 px and label i has its baseline at (i + 1) × 20, so
        // "#" sits at 20 and "Z" at 540.
        itemHeight = (double) (getHeight() - SizeUtils.dp2px(20)) / letters.length;
        float itemX = getWidth() / 2f;
        for (int i = 0; i < letters.length; i++) {
            if (i == position) {
                paint.setColor(selectColor);
            } else {
                paint.setColor(paintColor);
            }
            canvas.drawText(letters[i], itemX, (float) ((i + 1) * itemHeight), paint);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Truncating y divided by the slot height picks the slot: y = 45 with 20 px slots
                // gives index 2, which is "B". Only ACTION_DOWN is handled, so dragging does not
                // change the selection.
                position = (int) (event.getY() / itemHeight);
                // touches below the last letter map past the end of the array
                if (null != onLetterTouchListener && position >= 0 && position < letters.length) {
                    onLetterTouchListener.onTouch(letters[position]);
                }
                postInvalidate();
                break;
            default:
                break;
        }

        // Returning true consumes the gesture, so the rest of its events keep coming to this view.
        return true;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int realWidth = 0, realHeight = 0;
        // Under AT_MOST, as with WRAP_CONTENT, the width becomes dp2px(12). The height takes what
        // super.onMeasure measured, which the default View measuring sets to the full available
        // size. UNSPECIFIED leaves either dimension at 0.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                realWidth = width;
                break;
            case MeasureSpec.AT_MOST:
                realWidth = SizeUtils.dp2px(12);
                break;
            default:
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                realHeight = height;
                break;
            case MeasureSpec.AT_MOST:
                realHeight = getMeasuredHeight();
                break;
            default:
                break;
        }
        setMeasuredDimension(realWidth, realHeight);

    }

    public void setOnLetterTouchListener(OnLetterTouchListener onLetterTouchListener) {
        this.onLetterTouchListener = onLetterTouchListener;
    }
}
