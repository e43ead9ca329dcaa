/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * Wraps a content view (a RecyclerView, a NestedScrollView, or a layout containing one) and adds:
 * <ul>
 * <li>pull-down refresh: dragging down while the content is at its top pulls the header (a child
 * that implements RefreshHeader, or one made by the default header creator) out above the content.
 * Released at least one header height down, the layout keeps the header open and calls
 * OnRefreshListener until finishRefresh;</li>
 * <li>load-more: scrolling the content to its end, or dragging up at the end of content that
 * cannot scroll further, calls OnLoadMoreListener once until finishLoadMore. It does not run when
 * disabled, while a refresh runs, or after finishLoadMoreWithNoMoreData until resetNoMoreData.</li>
 * </ul>
 * The drag moves the header and content by half the finger distance, up to 2.5 header heights.
 * There is no footer view; the app shows its own "no more" footers in its adapters.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    /** Pull distance for a refresh without a header, and for a pull-up load, in dp. */
    private static final int DEFAULT_THRESHOLD_DP = 60;
    private static final int ANIMATION_DURATION = 250;

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;

    private RefreshHeader header;
    private View headerView;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean loading;
    private boolean finishingRefresh;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    /** Offset of header and content: positive while pulled down, negative while pulled up. */
    private int spinner;
    private int reportedHeaderOffset = -1;
    private int headerHeight;
    private boolean headerInitialized;
    private final int defaultThreshold;
    private ValueAnimator animator;

    private final int touchSlop;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float downX;
    private float downY;
    private float dragStartY;
    /** 1 while the header is dragged down, -1 while the content is dragged up, 0 otherwise. */
    private int dragMode;

    /**
     * This object has no methods here, unlike the library's RefreshKernel, through which a header
     * can reach its layout and move the spinner or change the state; a header gets this object in
     * onInitialized but cannot drive the layout through it.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };

    private final Runnable closeAfterRefresh = new Runnable() {
        @Override
        public void run() {
            finishingRefresh = false;
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
    };

    /** Loads more once the scrolled content reaches its end. */
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (dragMode != 0 || !canLoadMore()) {
                        return;
                    }
                    View target = findScrollTarget();
                    if (target != null && target.canScrollVertically(-1)
                            && !target.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultThreshold = (int) (DEFAULT_THRESHOLD_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Sets the creator of the header for layouts that have no header child. */
    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Has an effect only while a refresh runs: the header closes after its onFinish delay. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing && !finishingRefresh) {
            finishingRefresh = true;
            int delay = header != null ? Math.max(0, header.onFinish(this, true)) : 0;
            postDelayed(closeAfterRefresh, delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Only clears the loading flag. The library also closes its load-more footer with an
        // animation, but this stub has no footer view.
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // Only sets the flags that stop later loads until resetNoMoreData. The library also
        // switches its footer to a no-more-data display, which this stub has no footer to show.
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    // ---- header and children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpHeader();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            // Jumps to the end, so a started refresh or close still completes.
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    /** Takes the first child that is a RefreshHeader, else adds one from the default creator. */
    private void setUpHeader() {
        if (header != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
                headerView = child;
                return;
            }
        }
        if (defaultHeaderCreator != null) {
            header = defaultHeaderCreator.createRefreshHeader(getContext(), this);
            headerView = header.getView();
            ViewGroup.LayoutParams lp = headerView.getLayoutParams();
            if (lp == null) {
                lp = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addView(headerView, 0, lp);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child == headerView) {
                // The header takes the height it asks for, whatever room the content has.
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth = Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    /** Content children fill the layout from its top; the header sits right above that top. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (child == headerView) {
                int bottom = getPaddingTop() - lp.bottomMargin;
                child.layout(left, bottom - height, left + width, bottom);
            } else {
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + width, top + height);
            }
        }
        if (headerView != null && headerView.getVisibility() != GONE) {
            headerHeight = headerView.getMeasuredHeight();
            if (!headerInitialized && headerHeight > 0) {
                headerInitialized = true;
                header.onInitialized(kernel, headerHeight, maxDrag());
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        handleTouch(ev);
        return dragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        handleTouch(ev);
        // Taking the down event keeps the gesture here when no child takes it.
        return true;
    }

    private void handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downX = ev.getX();
                downY = ev.getY();
                dragMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                switchPointer(ev, index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == activePointerId) {
                    switchPointer(ev, index == 0 ? 1 : 0);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = ev.getX(index);
                float y = ev.getY(index);
                if (dragMode == 0) {
                    tryStartDrag(x - downX, y - downY, y);
                }
                if (dragMode != 0) {
                    drag(x, y);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != 0) {
                    release();
                }
                dragMode = 0;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
    }

    /** Follows another finger without a jump: the drag keeps its current distance. */
    private void switchPointer(MotionEvent ev, int newIndex) {
        int oldIndex = ev.findPointerIndex(activePointerId);
        float newY = ev.getY(newIndex);
        if (oldIndex >= 0) {
            float oldY = ev.getY(oldIndex);
            dragStartY += newY - oldY;
            downY += newY - oldY;
            downX += ev.getX(newIndex) - ev.getX(oldIndex);
        }
        activePointerId = ev.getPointerId(newIndex);
    }

    private void tryStartDrag(float dx, float dy, float y) {
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx) || animator != null || spinner != 0) {
            return;
        }
        View target = findScrollTarget();
        if (dy > 0 && canRefresh() && (target == null || !target.canScrollVertically(-1))) {
            dragMode = 1;
        } else if (dy < 0 && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
            dragMode = -1;
        } else {
            return;
        }
        dragStartY = y;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void drag(float x, float y) {
        float offset = (y - dragStartY) * DRAG_RATE;
        if (dragMode == 1) {
            int value = (int) Math.max(0, Math.min(offset, maxDrag()));
            moveSpinner(value, true);
            setState(value >= threshold() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (header != null && header.isSupportHorizontalDrag() && getWidth() > 0) {
                int offsetX = (int) Math.max(0, Math.min(x, getWidth()));
                header.onHorizontalDrag(offsetX / (float) getWidth(), offsetX, getWidth());
            }
        } else {
            int value = (int) Math.min(0, Math.max(offset, -maxDrag()));
            moveSpinner(value, true);
        }
    }

    private void release() {
        if (dragMode == 1) {
            if (state == RefreshState.ReleaseToRefresh) {
                if (header != null) {
                    header.onReleased(this, threshold(), maxDrag());
                }
                animateSpinner(threshold(), new Runnable() {
                    @Override
                    public void run() {
                        startRefresh();
                    }
                });
            } else {
                setState(RefreshState.PullDownCanceled);
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                    }
                });
            }
        } else {
            boolean load = -spinner >= defaultThreshold;
            animateSpinner(0, null);
            if (load) {
                startLoadMore();
            }
        }
    }

    // ---- refresh and load-more ----

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && state == RefreshState.None && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !noMoreData && !loading
                && state == RefreshState.None;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, threshold(), maxDrag());
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
    }

    // ---- moving header and content ----

    private int threshold() {
        return headerHeight > 0 ? headerHeight : defaultThreshold;
    }

    private int maxDrag() {
        return (int) (threshold() * MAX_DRAG_RATE);
    }

    private void moveSpinner(int value, boolean dragging) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                child.setTranslationY(value);
            }
        }
        int headerOffset = Math.max(value, 0);
        if (headerView != null) {
            headerView.setTranslationY(headerOffset);
        }
        if (header != null && headerOffset != reportedHeaderOffset) {
            reportedHeaderOffset = headerOffset;
            header.onMoving(dragging, headerOffset / (float) threshold(), headerOffset, threshold(), maxDrag());
        }
    }

    /** Animates the offset to this value, then runs end (unless another animation replaced it). */
    private void animateSpinner(int to, @Nullable final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == to) {
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofInt(spinner, to);
        anim.setDuration(ANIMATION_DURATION);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == anim) {
                    animator = null;
                }
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    /**
     * The view whose scroll position decides whether a pull may start: the first content child if
     * it scrolls itself, else the first scrolling view inside it (breadth first).
     */
    @Nullable
    private View findScrollTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child.getVisibility() == GONE) {
                continue;
            }
            ArrayDeque<View> queue = new ArrayDeque<>();
            queue.add(child);
            while (!queue.isEmpty()) {
                View view = queue.poll();
                if (view instanceof ScrollingView || view instanceof AbsListView
                        || view instanceof ScrollView || view instanceof WebView) {
                    return view;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int j = 0; j < group.getChildCount(); j++) {
                        queue.add(group.getChildAt(j));
                    }
                }
            }
            return child;
        }
        return null;
    }
}
