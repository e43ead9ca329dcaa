/*
 * Separates list rows with gaps and a thin divider line. getItemOffsets gives every row but the
 * first a top gap t and every row a bottom gap b. onDraw then draws a line from each visible row's
 * left to right edge, t/2 px below the row's bottom, except under the last adapter item.
 */
package com.zalrivan.app.iart_school.weigets.decoretion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * RecyclerView的间距处理类
 */
public class UniversalLineDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private Paint paint;
    private int l;
    private int t;
    private int r;
    private int b;

    public UniversalLineDecoration(Context context, int l, int t, int r, int b) {
        this.context = context;
        this.l = SizeUtils.dp2px(l);
        this.t = SizeUtils.dp2px(t);
        this.r = SizeUtils.dp2px(r);
        this.b = SizeUtils.dp2px(b);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);    //设置画笔为抗锯齿的
        paint.setDither(true);    //设置画笔抖动（就是个画质高的开关）
        // The width is 1 raw px, not dp, so the divider stays one pixel thick on any density.
        paint.setStrokeWidth(1);
        // The color is read once here and not changed afterwards.
        paint.setColor(ContextCompat.getColor(context, R.color.gray_ffededed));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 keeps a zero top so the list starts flush; the gap between two rows is b of
        // the upper row plus t of the lower row.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.top = t;
        }
        // Each row, the last included, gets b below it.
        outRect.bottom = b;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // This compares the child's adapter position against the adapter's last position, so
            // only the real last item is skipped, however the list is scrolled.
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != parent.getAdapter().getItemCount() - 1) {
                final View childAt = parent.getChildAt(i);
                // t >> 1 is already an integer, so Math.floor does not change it. With t = 10 px
                // the line lies 5 px below the row's bottom, inside the gap the offsets opened.
                c.drawLine(childAt.getLeft(), (float) (childAt.getBottom() + Math.floor(t >> 1)), childAt.getRight(), (float) (childAt.getBottom() + Math.floor(t >> 1)), paint);
            }
        }

    }
}
