/*
 * Reserves a strip below each row in getItemOffsets and paints that strip in onDraw. Both use
 * isLast to skip the final adapter item, so the space given and the line drawn always match.
 * lineHeight and the paint are set up once in the constructor and shared by every row.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin light grey divider line (0.5dp, at least 1px) under every row of a vertical list except
 * the last one; each row is given room for it below.
 */
public class ItemLineDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFEDEDED;

    private final Paint paint;
    private final int lineHeight;

    public ItemLineDecoration(Context context) {
        // 0.5dp is rounded to whole pixels, with a floor of one pixel so the line never
        // disappears: at density 1.5 it gives round(0.75) = 1px, and at density 3 it gives
        // round(1.5) = 2px.
        lineHeight = Math.max(1, Math.round(0.5f * context.getResources().getDisplayMetrics().density));
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(LINE_COLOR);
    }

    /**
     * A view also counts as last when there is no adapter or the view has no adapter position, so
     * such views get neither space nor a line.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION
                || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = isLast(view, parent) ? 0 : lineHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        // Lines span the list's width inside its horizontal padding, not the child's own width.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The inset sits outside the child's bottom margin, so the line starts there. Adding
            // translationY makes the line follow the row during item animations.
            float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
            c.drawRect(left, top, right, top + lineHeight, paint);
        }
    }
}
