package com.zalrivan.app.iart_school.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * Tab underline: a rounded bar drawn horizontally centred under the child at the selected
 * position of a tab row (the view group), sliding to a newly selected child. The indicator is
 * meant to lie under the row with the same horizontal extent. Sizes given to the setters are in
 * dp. Set up with the chained setters, ending with setPosition.
 */
public class ScrollIndicator extends View {

    private static final long SLIDE_DURATION = 200;

    private Paint paint;
    private RectF rectF;
    private float barWidth;
    private float barHeight;
    private float round;
    private ViewGroup viewGroup;
    private int position;
    /** Centre x of the bar in this view's coordinates; negative until first placed. */
    private float currentX = -1;
    private ValueAnimator slideAnimator;
    private final int[] childLocation = new int[2];
    private final int[] selfLocation = new int[2];

    private final OnLayoutChangeListener groupLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Tab widths changed (e.g. texts set later): jump to the new place.
            moveToPosition(false);
        }
    };

    public ScrollIndicator(Context context) {
        super(context);
        init();
    }

    public ScrollIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFF3333);
        rectF = new RectF();
        barWidth = dp(15);
        barHeight = dp(4);
        round = dp(2);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Bar width in dp. */
    public ScrollIndicator setWith(int width) {
        this.barWidth = dp(width);
        requestLayout();
        invalidate();
        return this;
    }

    /** Bar height in dp. */
    public ScrollIndicator setHigh(int high) {
        this.barHeight = dp(high);
        requestLayout();
        invalidate();
        return this;
    }

    /** Bar colour (a colour int, not a resource id). */
    public ScrollIndicator setColor(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    /** Corner radius in dp. */
    public ScrollIndicator setRound(int round) {
        this.round = dp(round);
        invalidate();
        return this;
    }

    /** The tab row whose children the bar is placed under. */
    public ScrollIndicator setViewGroup(ViewGroup viewGroup) {
        if (this.viewGroup != null) {
            this.viewGroup.removeOnLayoutChangeListener(groupLayoutListener);
        }
        this.viewGroup = viewGroup;
        if (viewGroup != null) {
            viewGroup.addOnLayoutChangeListener(groupLayoutListener);
        }
        return this;
    }

    /**
     * Moves the bar under the child at this position of the view group: sliding when it was
     * already shown, placed directly the first time. Before the row is laid out it is placed as
     * soon as it is.
     */
    public ScrollIndicator setPosition(int position) {
        this.position = position;
        moveToPosition(currentX >= 0);
        return this;
    }

    private void moveToPosition(boolean animate) {
        if (viewGroup == null || position < 0 || position >= viewGroup.getChildCount()) {
            return;
        }
        View child = viewGroup.getChildAt(position);
        if (child.getWidth() == 0 || getWidth() == 0) {
            // Not laid out yet: the layout listeners place it later.
            return;
        }
        child.getLocationInWindow(childLocation);
        getLocationInWindow(selfLocation);
        float targetX = childLocation[0] - selfLocation[0] + child.getWidth() / 2f;
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }
        if (!animate || currentX < 0 || currentX == targetX) {
            currentX = targetX;
            invalidate();
            return;
        }
        slideAnimator = ValueAnimator.ofFloat(currentX, targetX);
        slideAnimator.setDuration(SLIDE_DURATION);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        slideAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            moveToPosition(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(Math.round(barHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentX < 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - barHeight) / 2f;
        rectF.set(currentX - barWidth / 2f, top, currentX + barWidth / 2f, top + barHeight);
        canvas.drawRoundRect(rectF, round, round, paint);
    }
}
