package com.zalrivan.app.iart_school.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView for a page with a header picture (the zoom view) at the top.
 * <ul>
 * <li>It takes over vertical drags from its children (e.g. horizontal lists), leaving them the
 * horizontal ones.</li>
 * <li>Pulling down while scrolled to the top makes the zoom view taller (half the pulled
 * distance, at most 60% of its height), which zooms a centre-cropped picture; on release it
 * springs back, and if it was pulled at least 60dp taller the refresh listener is called.</li>
 * </ul>
 */
public class InteceptMoveScrollView extends NestedScrollView {

    /** Part of the finger's movement that goes into the zoom view's extra height. */
    private static final float PULL_RATIO = 0.5f;
    /** Largest extra height, as a part of the zoom view's own height. */
    private static final float MAX_ZOOM = 0.6f;
    private static final long RESTORE_DURATION = 250;

    private View zoomView;
    private onRefreshListenner onRefreshListenner;

    private final int touchSlop;
    private final int refreshDistance;

    private float downX;
    private float downY;
    /** Y of the finger where the current pull began. */
    private float pullStartY;
    private boolean isPulling;
    /** Height of the zoom view before any pull; read at the start of each pull. */
    private int zoomViewHeight;
    /** The zoom view's layout height before the pull (may be wrap_content), put back at the end. */
    private int originalParamsHeight;
    private int currentExtra;
    private ValueAnimator restoreAnimator;

    public InteceptMoveScrollView(Context context) {
        this(context, null);
    }

    public InteceptMoveScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteceptMoveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = Math.round(60 * context.getResources().getDisplayMetrics().density);
        // The zoom replaces the overscroll glow.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * The view at the top that grows while the page is pulled down.
     */
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setOnRefreshListenner(onRefreshListenner onRefreshListenner) {
        this.onRefreshListenner = onRefreshListenner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // True only when a fling is running, so a tap stops it.
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dy > touchSlop && dy > dx) {
                    // Let NestedScrollView set up its drag state, then take the gesture.
                    super.onInterceptTouchEvent(ev);
                    return true;
                }
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isPulling) {
                    if (getScrollY() == 0 && ev.getY() > downY && zoomView.getHeight() > 0) {
                        startPull(ev.getY());
                    } else {
                        break;
                    }
                }
                int extra = Math.round((ev.getY() - pullStartY) * PULL_RATIO);
                if (extra <= 0) {
                    // Pushed back up past the start: hand the gesture back to normal scrolling.
                    setZoomExtra(0);
                    isPulling = false;
                    downY = ev.getY();
                    break;
                }
                setZoomExtra(Math.min(extra, Math.round(zoomViewHeight * MAX_ZOOM)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && currentExtra >= refreshDistance;
                    restoreZoom();
                    if (refresh && onRefreshListenner != null) {
                        onRefreshListenner.onRefresh();
                    }
                    // NestedScrollView still needs the end of the gesture to reset its state.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startPull(float y) {
        if (restoreAnimator != null && restoreAnimator.isRunning()) {
            restoreAnimator.cancel();
        } else {
            zoomViewHeight = zoomView.getHeight();
            ViewGroup.LayoutParams params = zoomView.getLayoutParams();
            originalParamsHeight = params == null ? zoomViewHeight : params.height;
        }
        // A pull caught during the spring-back continues from the current extra height.
        pullStartY = y - currentExtra / PULL_RATIO;
        isPulling = true;
    }

    private void setZoomExtra(int extra) {
        currentExtra = extra;
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = extra == 0 ? originalParamsHeight : zoomViewHeight + extra;
        zoomView.setLayoutParams(params);
    }

    private void restoreZoom() {
        if (currentExtra == 0) {
            return;
        }
        restoreAnimator = ValueAnimator.ofInt(currentExtra, 0);
        restoreAnimator.setDuration(RESTORE_DURATION);
        restoreAnimator.setInterpolator(new DecelerateInterpolator());
        restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoomExtra((int) animation.getAnimatedValue());
            }
        });
        restoreAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (restoreAnimator != null) {
            restoreAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Called when the page was pulled down far enough and released.
     */
    public interface onRefreshListenner {
        void onRefresh();
    }
}
