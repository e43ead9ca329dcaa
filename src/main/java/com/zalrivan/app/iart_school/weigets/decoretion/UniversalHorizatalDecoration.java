/*
 * Sets horizontal gaps for a row-oriented list. The first item gets firstLeft at its start and
 * later items get left. Every item gets end on its right except the last, which gets lastEnd. All
 * values are converted from dp in the constructor.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class UniversalHorizatalDecoration extends RecyclerView.ItemDecoration {

    private int firstLeft;
    private int left;
    private int end;
    private int lastEnd;

    public UniversalHorizatalDecoration(int firstLeft, int left, int end, int lastEnd) {
        this.firstLeft = SizeUtils.dp2px(firstLeft);
        this.left = SizeUtils.dp2px(left);
        this.end = SizeUtils.dp2px(end);
        this.lastEnd = SizeUtils.dp2px(lastEnd);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last adapter index gets lastEnd, so the scroll can end with a wider or narrower
        // trailing gap than the gaps between items.
        if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = lastEnd;
        } else {
            outRect.right = end;
        }

        // Position 0 takes firstLeft as the list's leading margin; every other item takes left as
        // the spacing after its neighbour.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.left = left;
        } else {
            outRect.left = firstLeft;
        }
    }

}
