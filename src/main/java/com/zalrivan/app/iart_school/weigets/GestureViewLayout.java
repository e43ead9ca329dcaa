/*
 * A RelativeLayout that can be pinch-zoomed between 1x and 2x, and whose children can be dragged
 * within the area the zoom uncovers. Each touch goes to a ViewDragHelper, which moves the child
 * under the finger, and to a ScaleGestureDetector, which updates the shared mZoomScale and applies
 * it as the layout's own scale. The drag clamps read mZoomScale, so the allowed drag range grows
 * with the zoom. The scale listener reuses the same clamps to pull children back inside when
 * zooming out.
 */
package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

public class GestureViewLayout extends RelativeLayout {


    private ScaleGestureDetector mGesture;
    private ViewDragHelper mViewDragHelper;
    private ViewDragHelper.Callback mDragCallback;
    /**
     * Current zoom factor, held between 1.0 and 2.0; at 1.0 the drag range is zero in both
     * directions.
     */
    private float mZoomScale = 1;
    private Context mContext;

    public GestureViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public GestureViewLayout(Context context) {
        this(context, null);
    }

    public GestureViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        //初始化拖动手势
        initViewDrag();
        //初始化缩放
        mGesture = new ScaleGestureDetector(mContext, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float preSpan = detector.getPreviousSpan();
                float curSpan = detector.getCurrentSpan();
                if (preSpan < curSpan) {
                    // The scale changes by the relative change in finger span, e.g. a span going
                    // from 200 to 220 adds 0.1, and going from 220 to 200 subtracts about 0.09.
                    mZoomScale += (curSpan - preSpan) / preSpan; //放大比例
                } else {
                    mZoomScale -= (preSpan - curSpan) / preSpan; //缩小比例
                }
                if (mZoomScale > 2.0f) {
                    mZoomScale = 2.0f;
                } else if (mZoomScale < 1.0f) mZoomScale = 1.0f;
                //应用缩放比例
                setScaleX(mZoomScale);
                setScaleY(mZoomScale);
                //缩小后把拖动过的子view拉回新的边界内
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Passing the current position through the clamp with dx 0 gives the nearest
                    // allowed position; the difference is the offset needed, and it is zero when
                    // the child is already inside.
                    child.offsetLeftAndRight(mDragCallback.clampViewPositionHorizontal(child, child.getLeft(), 0) - child.getLeft());
                    child.offsetTopAndBottom(mDragCallback.clampViewPositionVertical(child, child.getTop(), 0) - child.getTop());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                //返回true，onScale才会生效
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
    }

    /**
     * Only one child may be added this way; it gets match-parent size after it is added.
     */
    public void addChildView(View view) {
        if (getChildCount() != 0)
            throw new IllegalStateException("this view can only have one child!");
        addView(view);
        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    /**
     * The drag helper sees every event first; the return value comes only from the scale detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //将触摸事件传给ViewDragHelper
        mViewDragHelper.processTouchEvent(event);
        //将触摸事件传给缩放手势，用于识别多点触摸
        return mGesture.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when to take events away from the children, so a drag that starts on
        // a child can move it.
        return mViewDragHelper.shouldInterceptTouchEvent(ev);

    }

    private void initViewDrag() {
        mDragCallback = new ViewDragHelper.Callback() {
            //何时开始检测触摸事件
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child can be captured for dragging.
                return true;
            }

            //限制水平拖动范围
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // The allowed range for the left edge is symmetric around zero, ±(w·scale − w)/2:
                // at 2x on a 400px view a child can move 200px either way, and at 1x not at all.
                if (left < (getWidth() - getWidth() * mZoomScale) / 2)//超出左边界
                    return (int) ((getWidth() - getWidth() * mZoomScale) / 2);
                if (left > (getWidth() * mZoomScale - getWidth()) / 2)//超出右边界
                    return (int) ((getWidth() * mZoomScale - getWidth()) / 2);
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                //下面为实现抗拒式效果
                int actualDy = (int) (getHeight() - getHeight() * mZoomScale) / 2;
                if (top < (getHeight() - getHeight() * mZoomScale) / 2) {//超出上边界
                    return actualDy;
                }
                if (top > (getHeight() * mZoomScale - getHeight()) / 2) {//超出下边界
                    return (int) ((getHeight() * mZoomScale - getHeight()) / 2);
                }
                return top;
            }
        };
        // A sensitivity of 1.0 keeps the helper's normal touch slop.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, mDragCallback);
    }
}
