/*
 * Wraps a single child view in a white rounded card with a soft shadow drawn on every side.
 * Measuring adds the full blur amount to the child's size when the parent gives an at-most limit.
 * Drawing and layout both inset by half that amount on each edge, so the card and the child share
 * one rectangle and the shadow fills the margin around them. The shadow only renders because
 * initPaint switches the view to software drawing, which every constructor does.
 */
package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

public class ArtShadowLayout extends ViewGroup {


    //设置模糊度，
    private int BLURRY_RADUIS = SizeUtils.dp2px(10);
    //设置圆角大小
    private int CIRCL_RADUIS = SizeUtils.dp2px(4);

    //设置画笔
    private Paint paint;
    //设置矩形
    private RectF rectF;


    public ArtShadowLayout(Context context) {
        super(context);
        initPaint(context);
    }

    public ArtShadowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public ArtShadowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {

        // The shadow layer set on this paint is only drawn because the view is later put on a
        // software layer.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 颜色
        paint.setColor(ContextCompat.getColor(context,R.color.white));
        //填充
        paint.setStyle(Paint.Style.FILL);
        //描边宽度
        paint.setStrokeWidth(4);
        //阴影效果
        paint.setShadowLayer(BLURRY_RADUIS>>1,0,0, ContextCompat.getColor(context,R.color.login_hint));

        //设置矩形
        rectF = new RectF();

        // A ViewGroup skips onDraw unless told otherwise
        setWillNotDraw(false);
        //使用软件图层绘制阴影
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 四周留出阴影的空间
        rectF.set(BLURRY_RADUIS >> 1, BLURRY_RADUIS >> 1, getMeasuredWidth() - (BLURRY_RADUIS >> 1), getMeasuredHeight() - (BLURRY_RADUIS >> 1));
        //画圆角矩形
        canvas.drawRoundRect(rectF, CIRCL_RADUIS, CIRCL_RADUIS, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // More than one child is rejected, because measurement and layout read only child 0.
        if (getChildCount() > 1) {
            throw new RuntimeException("ArtShadowLayout Can only have one child");
        }

        View childAt = getChildAt(0);
        //测量子view
        measureChild(childAt, widthMeasureSpec, heightMeasureSpec);

        //测量自身
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // With an at-most spec the size wraps the child plus the full blur, e.g. a 100px child
        // with a 30px blur gives 130px, leaving 15px of shadow per side; exact and unspecified
        // specs keep the given size.
        setMeasuredDimension(widthMode == MeasureSpec.AT_MOST ? childAt.getMeasuredWidth() + BLURRY_RADUIS : widthSize,
                heightMode == MeasureSpec.AT_MOST ? childAt.getMeasuredHeight() + BLURRY_RADUIS : heightSize);
    }

    /**
     * Places the child in the same inset rectangle the card is drawn in, so the child covers the
     * card face and only the shadow margin shows.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //当前只会有一个子view
        View childAt = getChildAt(0);
        //布局子view
        childAt.layout(BLURRY_RADUIS >> 1, BLURRY_RADUIS >> 1, getMeasuredWidth() - (BLURRY_RADUIS >> 1), getMeasuredHeight() - (BLURRY_RADUIS >> 1));

    }

}
