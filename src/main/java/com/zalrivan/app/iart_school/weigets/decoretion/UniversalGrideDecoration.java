/*
 * Sets the top gap of grid items, giving every cell in the first row firstTop and all later cells
 * top. gridCount must match the span count of the grid for the first row to be detected. Values
 * are converted from dp in the constructor.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class UniversalGrideDecoration extends RecyclerView.ItemDecoration {

    private int firstTop;
    private int top;
    private int bottom;
    private int lastBottom;
    private int gridCount;

    public UniversalGrideDecoration(int firstTop, int top, int bottom, int lastBottom, int gridCount) {
        this.firstTop = SizeUtils.dp2px(firstTop);
        this.top = SizeUtils.dp2px(top);
        this.bottom = SizeUtils.dp2px(bottom);
        this.lastBottom = SizeUtils.dp2px(lastBottom);
        this.gridCount = gridCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Positions 0 to gridCount - 1 form the first row; with gridCount 3, cells 0, 1 and 2 get
        // firstTop and cell 3 gets top. NO_POSITION (-1) falls to top.
        if (parent.getChildAdapterPosition(view) >= 0 && parent.getChildAdapterPosition(view) <= (gridCount - 1)) {
            outRect.top = firstTop;
        } else {
            outRect.top = top;
        }
    }

}
