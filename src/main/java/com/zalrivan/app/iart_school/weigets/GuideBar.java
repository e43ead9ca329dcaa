/*
 * Draws a horizontal track with a fixed-width thumb that marks a position along it. The track
 * fills the whole view in the background color. The 12dp thumb is placed by setGuideX, whose value
 * is a fraction of the space left after the thumb's width. Both colors come from styled attributes
 * with resource-color fallbacks, and each setGuideX call triggers a redraw.
 */
package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

public class GuideBar extends View {

    private Paint paint;
    private RectF rectF;
    /**
     * Thumb position as a fraction of the travel: 0 puts the thumb at the left end, 1 at the right
     * end, and values outside that range are drawn as given.
     */
    private double guideX;
    private double guideWidth;
    private int backgroundcolor;
    private int guidebarcolor;


    /**
     * Passes null attributes, so both colors take their fallbacks.
     */
    public GuideBar(Context context) {
        this(context, null);
    }

    public GuideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideBar);
        // Attributes are read by index; missing ones fall back to the default colors below.
        backgroundcolor = typedArray.getColor(0,
                ContextCompat.getColor(context, R.color.all_ccc));
        guidebarcolor = typedArray.getColor(1,
                ContextCompat.getColor(context, R.color.red));
        typedArray.recycle();
        init();
    }

    public GuideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideBar, defStyleAttr, 0);
        backgroundcolor = typedArray.getColor(0,
                ContextCompat.getColor(context, R.color.all_ccc));
        guidebarcolor = typedArray.getColor(1,
                ContextCompat.getColor(context, R.color.red));
        typedArray.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        // This gray is replaced by the two styled colors on every draw.
        paint.setColor(Color.GRAY);

        rectF = new RectF();
        guideX = 0;
        guideWidth = SizeUtils.dp2px(12);

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double tempwith = getWidth();
        double tempheight=getHeight();
        // The travel is the width minus the thumb width, e.g. 120px wide with a 36px thumb gives
        // 84px, so guideX 0.5 puts the thumb from 42 to 78.
        double tempvilidesize=tempwith-guideWidth;
        paint.setColor(backgroundcolor);
        rectF.set(0, 0, (float) tempwith, (float) tempheight);
        canvas.drawRoundRect(rectF, SizeUtils.dp2px(3), SizeUtils.dp2px(3), paint);
        paint.setColor(guidebarcolor);
        rectF.set((float) (tempvilidesize*guideX), 0, (float) (tempvilidesize*guideX+guideWidth), (float) tempheight);
        canvas.drawRoundRect(rectF, SizeUtils.dp2px(3), SizeUtils.dp2px(3), paint);
    }

    /**
     * The value is not clamped; callers pass a fraction of the travel.
     */
    public void setGuideX(double guideX) {
        this.guideX = guideX;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An at-most width becomes 40dp rather than the parent's limit, and an unspecified spec
        // gives zero width, so the bar draws nothing unless it gets a size.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = SizeUtils.dp2px(40);
                break;
            case MeasureSpec.EXACTLY:
                width = width;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                width = 0;
                break;
        }
        // Height follows the same rule: 6dp under at-most, the given size when exact, and zero
        // when unspecified.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                height = SizeUtils.dp2px(6);
                break;
            case MeasureSpec.EXACTLY:
                height = height;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                height = 0;
                break;
        }
        setMeasuredDimension(width, height);
    }
}
