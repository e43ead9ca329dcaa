package com.zalrivan.app.iart_school.weigets.decoretion;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
        this.l = dp2px(l);
        this.t = dp2px(t);
        this.r = dp2px(r);
        this.b = dp2px(b);
    }

    private static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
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
