/*
 * Acts as a SmartRefreshLayout header that inflates a layout holding a FreshHeadView and drives it
 * from the layout's callbacks. onMoving passes the pull fraction to the arc so it turns with the
 * finger, onStateChanged starts the endless spin when refreshing begins, and onFinish stops it.
 * The remaining callbacks are empty, so primary colours, kernel setup and horizontal drag have no
 * effect on this header.
 */
package com.zalrivan.app.iart_school.weigets.refresh.head;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头部
 */
public class IArtRefreshHeader extends LinearLayoutCompat implements RefreshHeader {

    private FreshHeadView freshHeadView;

    public IArtRefreshHeader(Context context) {
        this(context, null);
    }

    public IArtRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IArtRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root and attached makes mainView this layout itself. The
        // layout must contain a FreshHeadView with id freshhead, because the callbacks below use
        // it without a null check.
        View mainView = inflate(context, R.layout.iartrefresh_header, this);
        freshHeadView = mainView.findViewById(R.id.freshhead);
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content as it is pulled, instead of
        // staying fixed or stretching.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // Only the Refreshing state does any work; the other listed states are left without
            // effect.
            case Refreshing:
                freshHeadView.startRotatAnim();
                break;
            case None:
                break;
            case PullDownToRefresh:
                break;
            case PullDownCanceled:
                break;
            case ReleaseToRefresh:
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent is the pull distance relative to the header height, so the arc turns in step
        // with the finger.
        freshHeadView.setRotate(percent);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout to close the header with no extra delay once the spin has
        // stopped.
        freshHeadView.stopRotatAnim();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
