package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Row above an ArtSeekBar holding one view per voice annotation (a location pin). Every view
 * added with addSoundView is kept horizontally centred over its point on the bar's track, also
 * after the bar changes size (e.g. switching to and from fullscreen).
 */
public class ArtAssementRelativeLayout extends RelativeLayout {

    private ArtSeekBar artSeekBar;
    /** Sound view to its fraction of the track, 0 to 1. */
    private final Map<View, Float> soundViews = new HashMap<>();
    private final int[] barLocation = new int[2];
    private final int[] selfLocation = new int[2];

    private final OnLayoutChangeListener barLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (left != oldLeft || right != oldRight) {
                requestLayout();
            }
        }
    };

    public ArtAssementRelativeLayout(Context context) {
        super(context);
    }

    public ArtAssementRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtAssementRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The bar whose track the sound views follow.
     */
    public void setArtSeekBar(ArtSeekBar artSeekBar) {
        if (this.artSeekBar != null) {
            this.artSeekBar.removeOnLayoutChangeListener(barLayoutListener);
        }
        this.artSeekBar = artSeekBar;
        if (artSeekBar != null) {
            artSeekBar.addOnLayoutChangeListener(barLayoutListener);
        }
        requestLayout();
    }

    /**
     * Adds a view placed over the given fraction (0 to 1) of the bar's track.
     */
    public void addSoundView(float percent, View view) {
        float p = percent > 0f ? Math.min(percent, 1f) : 0f;
        soundViews.put(view, p);
        addView(view);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        soundViews.remove(child);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (artSeekBar == null || soundViews.isEmpty() || artSeekBar.getWidth() == 0) {
            return;
        }
        artSeekBar.getLocationInWindow(barLocation);
        getLocationInWindow(selfLocation);
        int offsetX = barLocation[0] - selfLocation[0];
        int width = getWidth();
        for (Map.Entry<View, Float> entry : soundViews.entrySet()) {
            View child = entry.getKey();
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int left = Math.round(offsetX + artSeekBar.xOf(entry.getValue()) - childWidth / 2f);
            // Pins at the very start or end stay inside this row.
            left = Math.max(0, Math.min(left, width - childWidth));
            child.layout(left, child.getTop(), left + childWidth, child.getBottom());
        }
    }
}
