/*
 * Draws four rounded bars whose heights bounce forever, forming a small beat indicator. Measuring
 * sets each bar's starting height from the view height and splits the width into seven slots, with
 * bars in slots 0, 2, 4 and 6. The first draw builds four repeating animators whose updates write
 * back into the bar-height fields and request a redraw, so start() only has an effect after that
 * first draw. When inflated, the view is turned upside down, so bars drawn down from the top edge
 * appear to grow up from the bottom.
 */
package com.zalrivan.app.iart_school.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

public class BeatView extends View {
    private Paint paint;
    private RectF rectfOne;
    private RectF rectfTwo;
    private RectF rectfThree;
    private RectF rectFour;
    private ValueAnimator valueAnimatorOne;
    private ValueAnimator valueAnimatorTwo;
    private ValueAnimator valueAnimatorThree;
    private ValueAnimator valueAnimatoFour;

    /**
     * Width of one of seven equal slots; each bar is one slot wide.
     */
    private int initialWith;
    private int color;



    //表示矩形的高度的变量
    private int initialHighOne;
    /**
     * These heights start at the onMeasure values and are then overwritten by the animators every
     * frame, so they hold the current height, not the initial one.
     */
    private int initialHighTwo;
    private int initialHighThree;
    private int initialHighFour;


    //动画时间
    private static final int TIME = 350;

    //动画是否开始
    private boolean isStartAnima = false;

    /**
     * Main-thread handler that start() uses to delay launching the animators.
     */
    private Handler handler;

    /**
     * Instances created in code always get red bars and skip the flip done in onFinishInflate.
     */
    public BeatView(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        color = Color.RED;
        init();
    }

    /**
     * The bar color comes from index 0 of the BeatView attributes, with red as the fallback; it
     * must be read before init(), which copies it into the paint.
     */
    public BeatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeatView);
        //获取颜色的属性
        color = typedArray.getColor(0, Color.RED);
        typedArray.recycle();
        init();
    }

    public BeatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeatView, defStyleAttr, 0);
        color = typedArray.getColor(0, Color.RED);
        typedArray.recycle();
        init();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //倒过来显示
        setRotation(180);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under an at-most spec both sides become 14dp; exact and unspecified specs use the given
        // size.
        setMeasuredDimension(widthMode == MeasureSpec.AT_MOST ? SizeUtils.dp2px(14) : widthSize,
                heightMode == MeasureSpec.AT_MOST ? SizeUtils.dp2px(14) : heightSize);

        // Starting heights are 4/5, 1/2, all and 1/4 of the view height, e.g. 40, 25, 50 and 12
        // for a 50px view (50 >> 2 is 12).
        initialHighOne = getMeasuredHeight() * 4 / 5;
        initialHighTwo = getMeasuredHeight() >> 1;
        initialHighThree = getMeasuredHeight();
        initialHighFour = getMeasuredHeight() >> 2;

        // Integer division can leave a few pixels unused on the right, e.g. a 50px width gives 7px
        // slots and bars ending at 49.
        initialWith = getMeasuredWidth() / 7;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画矩形
        rectfOne.set(0, 0, initialWith, initialHighOne);
        // The shifts multiply by 2 and 4, so bars start at slots 0, 2, 4 and 6, each one slot wide
        // with a one-slot gap between them.
        rectfTwo.set(initialWith << 1, 0, initialWith * 3, initialHighTwo);
        rectfThree.set(initialWith << 2, 0, initialWith * 5, initialHighThree);
        rectFour.set(initialWith * 6, 0, initialWith * 7, initialHighFour);

        canvas.drawRoundRect(rectfOne, 10, 10, paint);
        canvas.drawRoundRect(rectfTwo, 10, 10, paint);
        canvas.drawRoundRect(rectfThree, 10, 10, paint);
        canvas.drawRoundRect(rectFour, 10, 10, paint);

        // The animators are built on the first draw, when getHeight() is known; the flag stops
        // later frames from building them again.
        if (!isStartAnima)
            initAnim();
    }

    private void init() {

        //初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(4);

        //初始化矩形
        rectfOne = new RectF();
        rectfTwo = new RectF();
        rectfThree = new RectF();
        rectFour = new RectF();

    }

    /**
     * Bar one swings from its start height to half height, bar two from half to full, bar three
     * from full to half, and bar four from a quarter to full. All four read the height fields
     * before any animator has run, so they get the onMeasure values.
     */
    private void initAnim() {
        isStartAnima = true;
        initAnimaOne(initialHighOne, initialHighTwo);
        initAnimaTwo(initialHighTwo, getHeight());
        initAnimaThree(getHeight(), initialHighTwo);
        initAnimaFour(initialHighFour, getHeight());
    }

    /**
     * Each swing takes 350ms, and REVERSE with INFINITE makes the bar go back and forth until
     * cancel(). Every update stores the height and schedules a redraw on the next animation frame.
     */
    private void initAnimaFour(int initialHighFour, int height) {
        valueAnimatoFour = ValueAnimator.ofInt(initialHighFour, height);
        valueAnimatoFour.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimatoFour.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimatoFour.setDuration(TIME);
        valueAnimatoFour.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BeatView.this.initialHighFour = (int) animation.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(BeatView.this);
            }
        });
    }

    /**
     * Same pattern for the third bar; here the parameter named height is the start value and
     * initialHighTwo is the end value.
     */
    private void initAnimaThree(int height, int initialHighTwo) {
        valueAnimatorThree = ValueAnimator.ofInt(height, initialHighTwo);
        valueAnimatorThree.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimatorThree.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimatorThree.setDuration(TIME);
        valueAnimatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                initialHighThree = (int) animation.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(BeatView.this);
            }
        });

    }

    private void initAnimaTwo(int initialHighTwo, int height) {
        valueAnimatorTwo = ValueAnimator.ofInt(initialHighTwo, height);
        valueAnimatorTwo.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimatorTwo.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimatorTwo.setDuration(TIME);
        valueAnimatorTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BeatView.this.initialHighTwo = (int) animation.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(BeatView.this);
            }
        });
    }

    private void initAnimaOne(int initialHighOne, int initialHighTwo) {
        valueAnimatorOne = ValueAnimator.ofInt(initialHighOne, initialHighTwo);
        valueAnimatorOne.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimatorOne.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimatorOne.setDuration(TIME);
        valueAnimatorOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BeatView.this.initialHighOne = (int) animation.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(BeatView.this);
            }
        });
    }

    /**
     * The launch is delayed 16ms on the main thread; if the first draw has not yet created the
     * animators, nothing starts, and start() must be called again later.
     */
    public void start() {
        //延迟约一帧后启动动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (valueAnimatorOne != null && valueAnimatorTwo != null && valueAnimatorThree != null && valueAnimatoFour != null) {
                    valueAnimatorOne.start();
                    valueAnimatorTwo.start();
                    valueAnimatorThree.start();
                    valueAnimatoFour.start();
                }
            }
        }, 16);


    }

    /**
     * Before the first draw no animators exist and this does nothing; otherwise the bars keep the
     * heights they had when cancelled.
     */
    public void cancel() {
        if (valueAnimatorOne != null && valueAnimatorTwo != null && valueAnimatorThree != null && valueAnimatoFour != null) {
            valueAnimatorOne.cancel();
            valueAnimatorTwo.cancel();
            valueAnimatorThree.cancel();
            valueAnimatoFour.cancel();
        }
    }
}
