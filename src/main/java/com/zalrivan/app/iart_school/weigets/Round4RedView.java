package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Red bar with 4dp rounded corners filling the view; marks the selected row of a category list.
 * With wrap_content it is 4dp wide and 16dp high.
 */
public class Round4RedView extends View {

    private static final int RED = 0xFFFF3333;

    private Paint paint;
    private RectF rectF;
    private float radius;

    public Round4RedView(Context context) {
        super(context);
        init();
    }

    public Round4RedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Round4RedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(RED);
        rectF = new RectF();
        radius = dp(4);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(dp(4)), widthMeasureSpec);
        int height = resolveSize(Math.round(dp(16)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rectF.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // The radius never exceeds half the shorter side, so a thin bar gets round ends.
        float r = Math.min(radius, Math.min(rectF.width(), rectF.height()) / 2f);
        canvas.drawRoundRect(rectF, r, r, paint);
    }
}
