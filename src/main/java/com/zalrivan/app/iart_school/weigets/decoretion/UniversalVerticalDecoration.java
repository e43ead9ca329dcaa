/*
 * Gives each list row fixed left and right insets and picks its vertical gaps by position. The
 * first row gets firstTop above, and later rows get top. Every row gets bottom below except the
 * last, which gets lastBottom. All six values are converted from dp once in the constructor.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class UniversalVerticalDecoration extends RecyclerView.ItemDecoration {

    private int firstTop;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int lastBottom;

    public UniversalVerticalDecoration(int firstTop, int left, int top, int right, int bottom, int lastBottom) {
        this.firstTop = SizeUtils.dp2px(firstTop);
        this.left = SizeUtils.dp2px(left);
        this.top = SizeUtils.dp2px(top);
        this.right = SizeUtils.dp2px(right);
        this.bottom = SizeUtils.dp2px(bottom);
        this.lastBottom = SizeUtils.dp2px(lastBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Uses the layout position, so with 4 items the row at position 3 gets lastBottom; this
        // can leave extra room before the list's end.
        if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = lastBottom;
        } else {
            outRect.bottom = bottom;
        }
        // The gap between two rows is bottom of the upper row plus top of the lower one.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.top = top;
        } else {
            outRect.top = firstTop;
        }
        // Left and right insets are the same for every row.
        outRect.left = left;
        outRect.right = right;
    }
}
