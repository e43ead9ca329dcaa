/*
 * Applies the same four insets, converted once from dp, to every item regardless of position, so
 * adjacent items are separated by the sum of the facing insets.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class NormalDecoration extends RecyclerView.ItemDecoration {

    private int l;
    private int t;
    private int r;
    private int b;

    public NormalDecoration(int l, int t, int r, int b) {
        this.l = SizeUtils.dp2px(l);
        this.t = SizeUtils.dp2px(t);
        this.r = SizeUtils.dp2px(r);
        this.b = SizeUtils.dp2px(b);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: t = 8 and b = 8 dp give a 16dp gap between two vertically stacked items.
        outRect.top = t;
        outRect.left = l;
        outRect.right = r;
        outRect.bottom = b;
    }
}
