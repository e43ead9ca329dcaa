/*
 * Draws a vertical timeline with a date label beside each row of a list whose adapter is a
 * StorkAdapter. getItemOffsets insets every row by l and r so the labels and the line have room.
 * onDraw walks the visible children and picks one of three shapes: first row, last row or middle
 * row. Each shape is a line through a ring at x = startX and the item's end time as month and day
 * at x = 0. Colors depend on DateUtils.compareTime against systemTime, so setSystemTime should be
 * called before the list draws.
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
import com.zalrivan.app.iart_school.adapter.StorkAdapter;
import com.zalrivan.app.iart_school.bean.ArthomeTripBean;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * 物流节点布局
 */
public class LogisticItemDeraction extends RecyclerView.ItemDecoration {
    /**
     * Left and right insets in px, converted once from the dp values passed to the constructor and
     * applied to every row in getItemOffsets.
     */
    private int l;
    private int r;
    /**
     * Raises the date baseline by 1dp so the text sits slightly higher than the ring's top edge.
     */
    private int txtOffsetY = SizeUtils.dp2px(1);
    private Context mConetxt;
    private Paint paint;//画线
    private Paint textPaint;

    /**
     * Positive distance from baseline to the top of the glyphs, so top + topMagin + ascent puts
     * the text's top edge at top + topMagin.
     */
    private float ascent;

    /**
     * Outer ring radius; the white inner circle of raduisMin is drawn over it, leaving a colored
     * ring 3dp wide.
     */
    private int raduis = SizeUtils.dp2px(6);
    /**
     * X of the line and ring, measured from the RecyclerView's left edge because drawing uses the
     * parent's canvas, not the child's.
     */
    private int startX = SizeUtils.dp2px(60);
    private int raduisMin = SizeUtils.dp2px(3);

    /**
     * Gap between a row's padded top and the top of both the ring and the date text.
     */
    private int topMagin = SizeUtils.dp2px(4);
    /**
     * Reference time for every color choice; it is 0 until setSystemTime runs, and it is read only
     * in onDraw, so a new value shows on the next draw pass.
     */
    private long systemTime;

    /**
     * l and r are in dp; both paints are built here once and reused on every draw.
     */
    public LogisticItemDeraction(Context context, int l, int r) {
        this.mConetxt = context;
        this.l = SizeUtils.dp2px(l);
        this.r = SizeUtils.dp2px(r);
        initPaint();
        initTextPaint();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = l;
        outRect.right = r;
    }

    /**
     * Only stores the value; it does not trigger a redraw.
     */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * The color set here is replaced before every line or circle is drawn, so only the anti-alias,
     * dither and stroke width settings last.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);    //设置画笔为抗锯齿的
        paint.setDither(true);    //设置画笔抖动（就是个画质高的开关）
        paint.setColor(ContextCompat.getColor(mConetxt, R.color.yellow_ffcf9a59));    //设置画笔颜色
        paint.setStrokeWidth(SizeUtils.dp2px(1)); //线宽
        paint.setTextSize(12);
    }

    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);    //设置画笔为抗锯齿的
        textPaint.setDither(true);    //设置画笔抖动（就是个画质高的开关）
        // Text size must be set before the font metrics are read below, or ascent would match the
        // default size.
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setStrokeWidth(12);
        ascent = -textPaint.getFontMetrics().ascent;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw paints under the children, so row content drawn at the same spot covers the
        // timeline.
        drawCloseLineItem(c, parent.getChildCount(), parent);
    }


    /**
     * Works only on attached children, so rows off screen cost nothing; each row draws its own
     * segment and they join at row edges.
     */
    private void drawCloseLineItem(Canvas c, int childCount, RecyclerView parent) {
        for (int j = 0; j < childCount; j++) {
            // The cast throws ClassCastException if the adapter is not a StorkAdapter.
            final StorkAdapter adapter = (StorkAdapter) parent.getAdapter();
            final View childAt = parent.getChildAt(j);
            final int chilPositon = parent.getChildAdapterPosition(childAt);
            // Children being removed or not yet bound report NO_POSITION and are skipped, since
            // getItem cannot be called for them.
            if (chilPositon == RecyclerView.NO_POSITION) {
                continue;
            }
            final int itemCount = parent.getAdapter().getItemCount();//总数
            // Position 0 is tested first, so a one-item list takes this branch and never the
            // last-row branch.
            if (chilPositon == 0) {
                final ArthomeTripBean.RowsBean item = adapter.getItem(chilPositon);
                // Ring center. At 2 px per dp with top 100 and paddingTop 0, y = 100 + 0 + 12 + 8
                // = 120, so the ring spans 108 to 132.
                final int y = childAt.getTop() + childAt.getPaddingTop() + raduis + topMagin;
                int top1 = childAt.getBottom();
                // Baseline of the date; with the same numbers and an ascent of 22, y1 = 100 + 8 +
                // 22 - 2 = 128.
                final int y1 = (int) (childAt.getTop() + childAt.getPaddingTop() + topMagin + ascent - txtOffsetY);
                // When compareTime returns true the text uses all_99; otherwise it uses home_like.
                // The ring follows the same test with gray_ffededed and yellow_ffff9833.
                textPaint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.all_99 : R.color.home_like));
                c.drawText(DateUtils.timeStamp2Date(item.getEndtimepoint(), "M月d日"), 0, y1, textPaint);

                //item的点和线
                paint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.gray_ffededed : R.color.yellow_ffff9833));
                // With a single visible child no line is drawn below the first ring, only the
                // ring.
                if (childCount != 1) {
                    // The segment below the ring takes gray_ffededed when the next item passes
                    // compareTime; the index check keeps getItem inside the adapter's range.
                    if (chilPositon + 1 < itemCount && DateUtils.compareTime(adapter.getItem(chilPositon + 1).getEndtimepoint(), systemTime)) {
                        paint.setColor(ContextCompat.getColor(mConetxt, R.color.gray_ffededed));
                    }
                    c.drawLine(startX, y, startX, top1, paint);//竖线
                }
                // Restores the ring color, because the line above may have switched the paint to
                // gray.
                paint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.gray_ffededed : R.color.yellow_ffff9833));
                c.drawCircle(startX, y, raduis, paint);//外圆
                // The white disc is drawn after the outer circle so it punches the ring's hole.
                paint.setColor(ContextCompat.getColor(mConetxt, R.color.white));
                c.drawCircle(startX, y, raduisMin, paint);//内圆
            } else if (chilPositon == (itemCount - 1)) {
                //最后的位置
                final ArthomeTripBean.RowsBean item = adapter.getItem(chilPositon);
                // For the last row the line runs only from the row's top down to the ring center,
                // ending the timeline.
                int top1 = childAt.getTop();
                final int y1 = childAt.getTop() + childAt.getPaddingTop() + raduis + topMagin;
                final int y2 = (int) (childAt.getTop() + childAt.getPaddingTop() + topMagin + ascent - txtOffsetY);
                textPaint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.all_99 : R.color.home_like));
                c.drawText(DateUtils.timeStamp2Date(item.getEndtimepoint(), "M月d日"), 0, y2, textPaint);
                paint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.gray_ffededed : R.color.yellow_ffff9833));
                c.drawLine(startX, top1, startX, y1, paint);
                final int y = childAt.getTop() + childAt.getPaddingTop() + raduis + topMagin;
                paint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.gray_ffededed : R.color.yellow_ffff9833));
                c.drawCircle(startX, y, raduis, paint);//外圆
                paint.setColor(ContextCompat.getColor(mConetxt, R.color.white));
                c.drawCircle(startX, y, raduisMin, paint);//内圆
            } else {
                // 中间位置
                final ArthomeTripBean.RowsBean item = adapter.getItem(chilPositon);
                // For a middle row the line is drawn as two segments, top to ring center and ring
                // center to bottom, so each half can have its own color.
                final int top = childAt.getTop();
                final int y1 = childAt.getTop() + childAt.getPaddingTop() + raduis + topMagin;
                final int top1 = childAt.getBottom();
                final int y2 = (int) (childAt.getTop() + childAt.getPaddingTop() + topMagin + ascent - txtOffsetY);
                textPaint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.all_99 : R.color.home_like));
                c.drawText(DateUtils.timeStamp2Date(item.getEndtimepoint(), "M月d日"), 0, y2, textPaint);
                paint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.gray_ffededed : R.color.yellow_ffff9833));
                c.drawLine(startX, top, startX, y1, paint);
                // Same next-item test as the first row; it only recolors the lower segment.
                if (chilPositon + 1 < itemCount && DateUtils.compareTime(adapter.getItem(chilPositon + 1).getEndtimepoint(), systemTime)) {
                    paint.setColor(ContextCompat.getColor(mConetxt, R.color.gray_ffededed));
                }
                c.drawLine(startX, y1, startX, top1, paint);
                final int y = childAt.getTop() + childAt.getPaddingTop() + raduis + topMagin;
                // Resets the paint to this item's color for the ring, after the lower segment may
                // have turned it gray.
                paint.setColor(ContextCompat.getColor(mConetxt, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.gray_ffededed : R.color.yellow_ffff9833));
                c.drawCircle(startX, y, raduis, paint);//外圆
                paint.setColor(ContextCompat.getColor(mConetxt, R.color.white));
                c.drawCircle(startX, y, raduisMin, paint);//内圆
            }
        }
    }
}
