package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类: insets in dp around every item of a vertical list, except that the
 * first item gets no top inset, so t is the gap between two rows and the list starts flush
 * with its top edge.
 */
public class HomeHotCursorDecoration extends RecyclerView.ItemDecoration {

    private final int l;
    private final int t;
    private final int r;
    private final int b;

    public HomeHotCursorDecoration(int l, int t, int r, int b) {
        this.l = SizeUtils.dp2px(l);
        this.t = SizeUtils.dp2px(t);
        this.r = SizeUtils.dp2px(r);
        this.b = SizeUtils.dp2px(b);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = l;
        outRect.right = r;
        outRect.bottom = b;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : t;
    }
}
