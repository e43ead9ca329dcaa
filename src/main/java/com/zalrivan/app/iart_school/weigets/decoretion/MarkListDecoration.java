/*
 * Adds vertical gaps between list rows: every row except the first gets t above it, and the last
 * row gets b below it. All values are converted from dp once in the constructor.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class MarkListDecoration extends RecyclerView.ItemDecoration {

    private int l;
    private int t;
    private int r;
    private int b;

    public MarkListDecoration(int l, int t, int r, int b) {
        this.l = SizeUtils.dp2px(l);
        this.t = SizeUtils.dp2px(t);
        this.r = SizeUtils.dp2px(r);
        this.b = SizeUtils.dp2px(b);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Compares the layout position with the adapter's last index; with 5 items only position 4
        // gets the bottom gap.
        if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = b;
        }
        // Position 0 keeps the zero top set by super, so the list starts flush.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.top = t;
        }
    }
}
