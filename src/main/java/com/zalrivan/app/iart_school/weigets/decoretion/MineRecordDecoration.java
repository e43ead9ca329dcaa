/*
 * Adds the left inset l before every item except position 0, so the first item sits against the
 * list's start. The values are converted from dp in the constructor.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class MineRecordDecoration extends RecyclerView.ItemDecoration {

    private int l;
    private int t;
    private int r;
    private int b;

    public MineRecordDecoration(int l, int t, int r, int b) {
        this.l = SizeUtils.dp2px(l);
        this.t = SizeUtils.dp2px(t);
        this.r = SizeUtils.dp2px(r);
        this.b = SizeUtils.dp2px(b);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the left edge is set; the other sides keep the zeros that super writes.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.left = l;
        }
    }

}
