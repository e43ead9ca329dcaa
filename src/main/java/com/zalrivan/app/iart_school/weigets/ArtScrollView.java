package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every change of its scroll position to a listener, e.g. to
 * move a GuideBar along with the row.
 */
public class ArtScrollView extends HorizontalScrollView {

    private OnScrollListenner onScrollListener;

    public ArtScrollView(Context context) {
        super(context);
    }

    public ArtScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListenner onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListenner {
        /**
         * New and previous scroll offsets in pixels (l/oldl horizontal, t/oldt vertical).
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
