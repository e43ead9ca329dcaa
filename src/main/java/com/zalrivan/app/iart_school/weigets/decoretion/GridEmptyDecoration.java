package com.zalrivan.app.iart_school.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * Spacing between the cells of a vertical grid, in dp: l and r between neighbouring columns,
 * t and b between neighbouring rows. The outer edges of the grid stay empty (no inset), so the
 * cells line up with the list's own edges. Without a GridLayoutManager every item is one row.
 */
public class GridEmptyDecoration extends RecyclerView.ItemDecoration {

    private final int l;
    private final int t;
    private final int r;
    private final int b;

    public GridEmptyDecoration(int l, int t, int r, int b) {
        this.l = SizeUtils.dp2px(l);
        this.t = SizeUtils.dp2px(t);
        this.r = SizeUtils.dp2px(r);
        this.b = SizeUtils.dp2px(b);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row = position;
        int lastRow = itemCount - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            spanCount = gridLayoutManager.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        }
        outRect.left = spanIndex == 0 ? 0 : l;
        outRect.right = spanIndex + spanSize >= spanCount ? 0 : r;
        outRect.top = row == 0 ? 0 : t;
        outRect.bottom = row == lastRow ? 0 : b;
    }
}
