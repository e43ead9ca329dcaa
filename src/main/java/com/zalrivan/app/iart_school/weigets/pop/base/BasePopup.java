package com.zalrivan.app.iart_school.weigets.pop.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's popups, over android.widget.PopupWindow.
 * <p>
 * A subclass calls {@link #setContext(Context)} in its constructor, sets its content and
 * attributes in {@link #initAttributes()} and looks up its views in {@link #initViews(View, BasePopup)}.
 * Both run once, the first time the popup is shown or measured, so a popup that is never shown
 * never inflates its layout; until then {@link #getContentView()} returns null.
 * <p>
 * With background dim enabled, the window of the Activity the popup belongs to is covered by a
 * black layer of the dim value's opacity while the popup is shown.
 */
public abstract class BasePopup<T extends BasePopup> {

    private static final float DEFAULT_DIM_VALUE = 0.7f;

    private Context mContext;
    private PopupWindow mPopupWindow;
    private boolean mCreated;

    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** Touching outside closes the popup. */
    private boolean mOutsideTouchable = true;
    /** false: neither a touch outside closes the popup nor reaches the screen behind; back still closes it. */
    private boolean mFocusAndOutsideEnable = true;

    private boolean mBackgroundDimEnable;
    private float mDimValue = DEFAULT_DIM_VALUE;
    private ColorDrawable mDimDrawable;
    private ViewGroup mDimParent;

    private PopupWindow.OnDismissListener mOnDismissListener;

    protected T setContext(Context context) {
        this.mContext = context;
        return self();
    }

    /**
     * Sets the content view and window attributes; called once, before {@link #initViews}.
     */
    protected abstract void initAttributes();

    /**
     * Binds the views of the inflated content; called once, after {@link #initAttributes()}.
     */
    protected abstract void initViews(View view, T popup);

    /**
     * @param width  a size in px, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT
     * @param height a size in px, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT
     */
    public T setContentView(int layoutId, int width, int height) {
        this.mLayoutId = layoutId;
        this.mContentView = null;
        this.mWidth = width;
        this.mHeight = height;
        return self();
    }

    public T setContentView(View contentView, int width, int height) {
        this.mContentView = contentView;
        this.mLayoutId = 0;
        this.mWidth = width;
        this.mHeight = height;
        return self();
    }

    public T setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.mBackgroundDimEnable = backgroundDimEnable;
        return self();
    }

    /**
     * Opacity of the dim layer, 0 (none) to 1 (black).
     */
    public T setDimValue(float dimValue) {
        this.mDimValue = Math.max(0f, Math.min(1f, dimValue));
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.mOutsideTouchable = outsideTouchable;
        if (mCreated) applyTouchAttributes();
        return self();
    }

    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.mFocusAndOutsideEnable = focusAndOutsideEnable;
        if (mCreated) applyTouchAttributes();
        return self();
    }

    public T setAnimationStyle(int animationStyle) {
        getPopupWindow().setAnimationStyle(animationStyle);
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        return self();
    }

    /**
     * The window itself; it exists from the first call on, its content only once the popup has
     * been created.
     */
    public PopupWindow getPopupWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        return mPopupWindow;
    }

    /**
     * The inflated content, or null while the popup has not been created yet.
     */
    public View getContentView() {
        return mCreated ? mContentView : null;
    }

    /**
     * Width of the content in px: the laid-out width once shown, the measured one before.
     */
    public int getWidth() {
        createPopup();
        if (mContentView.getWidth() > 0) return mContentView.getWidth();
        if (mWidth > 0) return mWidth;
        measureContentView();
        return mContentView.getMeasuredWidth();
    }

    /**
     * Height of the content in px: the laid-out height once shown, the measured one before.
     */
    public int getHeight() {
        createPopup();
        if (mContentView.getHeight() > 0) return mContentView.getHeight();
        if (mHeight > 0) return mHeight;
        measureContentView();
        return mContentView.getMeasuredHeight();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        createPopup();
        if (mPopupWindow.isShowing()) return;
        applyTouchAttributes();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        applyDim();
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        createPopup();
        if (mPopupWindow.isShowing()) return;
        applyTouchAttributes();
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        applyDim();
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Runs initAttributes and initViews the first time; later calls do nothing.
     */
    private void createPopup() {
        if (mCreated) return;
        PopupWindow popupWindow = getPopupWindow();
        initAttributes();
        if (mContentView == null) {
            if (mLayoutId == 0 || mContext == null) {
                throw new IllegalStateException(getClass().getSimpleName()
                        + ": setContext and setContentView must be called before the popup is shown");
            }
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        popupWindow.setContentView(mContentView);
        popupWindow.setWidth(mWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mWidth);
        popupWindow.setHeight(mHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mHeight);
        // A background is needed for outside touches and the back key to reach the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
                if (mOnDismissListener != null) mOnDismissListener.onDismiss();
            }
        });
        mCreated = true;
        applyTouchAttributes();
        initViews(mContentView, self());
    }

    private void applyTouchAttributes() {
        final boolean outsideCloses = mFocusAndOutsideEnable && mOutsideTouchable;
        mPopupWindow.setOutsideTouchable(outsideCloses);
        if (outsideCloses) {
            mPopupWindow.setTouchInterceptor(null);
        } else {
            // The popup is focusable, so it receives touches outside its bounds; swallowing them
            // keeps it open and keeps them from the screen behind.
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) return true;
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        float x = event.getX();
                        float y = event.getY();
                        return x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight();
                    }
                    return false;
                }
            });
        }
    }

    private void measureContentView() {
        DisplayMetrics metrics = mContentView.getResources().getDisplayMetrics();
        mContentView.measure(measureSpec(mWidth, metrics.widthPixels), measureSpec(mHeight, metrics.heightPixels));
    }

    private static int measureSpec(int size, int screenSize) {
        if (size > 0) return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screenSize, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(screenSize, View.MeasureSpec.AT_MOST);
    }

    private void applyDim() {
        if (!mBackgroundDimEnable || mDimParent != null) return;
        Activity activity = findActivity(mContext);
        if (activity == null || activity.getWindow() == null) return;
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        if (mDimDrawable == null) mDimDrawable = new ColorDrawable(Color.BLACK);
        mDimDrawable.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        parent.getOverlay().add(mDimDrawable);
        mDimParent = parent;
    }

    private void clearDim() {
        if (mDimParent != null) {
            mDimParent.getOverlay().remove(mDimDrawable);
            mDimParent = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
