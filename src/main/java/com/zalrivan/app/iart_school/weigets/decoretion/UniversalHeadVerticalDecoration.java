/*
 * Sets vertical gaps for a list whose position 0 acts as a header. The header gets no top gap,
 * position 1 gets firstTop, and later rows get top. Every row gets bottom below it except the
 * last, which gets lastBottom.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class UniversalHeadVerticalDecoration extends RecyclerView.ItemDecoration {

    private int firstTop;
    private int top;
    private int bottom;
    private int lastBottom;

    public UniversalHeadVerticalDecoration(int firstTop, int top, int bottom, int lastBottom) {
        this.firstTop = SizeUtils.dp2px(firstTop);
        this.top = SizeUtils.dp2px(top);
        this.bottom = SizeUtils.dp2px(bottom);
        this.lastBottom = SizeUtils.dp2px(lastBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With 6 items only position 5 gets lastBottom; all others get bottom.
        if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = lastBottom;
        } else {
            outRect.bottom = bottom;
        }
        // Position 0 matches neither branch, so its top stays at the zero written by super.
        if (parent.getChildLayoutPosition(view) != 0 && parent.getChildLayoutPosition(view) != 1) {
            outRect.top = top;
        } else if (parent.getChildLayoutPosition(view) == 1) {
            outRect.top = firstTop;
        }
    }

}
