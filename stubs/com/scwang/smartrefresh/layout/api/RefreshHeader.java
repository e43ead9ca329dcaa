/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The view shown above the content while it is pulled down and while it refreshes. The refresh
 * layout reports the pull and the refresh states to it through these callbacks.
 */
public interface RefreshHeader {

    /** The view that is placed above the content. */
    @NonNull
    View getView();

    /** How the header moves while pulled. */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** Theme colours for the header; SmartRefreshLayout here does not send any. */
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * Called once the header has been measured: height is its height, which is also the pull
     * needed for a refresh, and maxDragHeight the farthest it can be pulled.
     */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * Called whenever the header offset changes: offset is how far it is pulled out, percent is
     * offset / height (1 at the refresh threshold), isDragging tells a finger drag from an
     * animation.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Called when the finger is lifted past the threshold, before the refresh starts. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh starts, with the header open at its full height. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Called when the refresh ends; returns how many milliseconds the header stays open before it
     * closes.
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /**
     * Called while pulled with the finger's horizontal position, if isSupportHorizontalDrag:
     * offsetX of offsetMax (the layout width), percentX = offsetX / offsetMax.
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    /** Called on every change of the refresh state. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                        @NonNull RefreshState newState);
}
