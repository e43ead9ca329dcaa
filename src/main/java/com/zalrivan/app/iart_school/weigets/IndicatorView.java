package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Page indicator for banners and pagers: a row of dots, the selected one drawn with the select
 * drawable, the others with the normal drawable at the normal alpha. Each dot takes its
 * drawable's intrinsic size (6dp when it has none), with 6dp between dots. Made with
 * {@link Builder}.
 */
public class IndicatorView extends View {

    private int indicatorCount;
    private int selectPosition;
    private Drawable selectDrawable;
    private Drawable normalDrawable;
    private float normalAlpha = 1f;
    private final int defaultSize;
    private final int spacing;

    private IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        defaultSize = Math.round(6 * density);
        spacing = Math.round(6 * density);
    }

    /**
     * Selects the dot of the given page. Positions past the end wrap round (position % count),
     * so an endlessly looping pager's position can be passed as is.
     */
    public void changeIndicator(int position) {
        if (indicatorCount <= 0) {
            return;
        }
        int newPosition = ((position % indicatorCount) + indicatorCount) % indicatorCount;
        if (newPosition != selectPosition) {
            selectPosition = newPosition;
            invalidate();
        }
    }

    private int widthOf(Drawable drawable) {
        int width = drawable == null ? -1 : drawable.getIntrinsicWidth();
        return width > 0 ? width : defaultSize;
    }

    private int heightOf(Drawable drawable) {
        int height = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return height > 0 ? height : defaultSize;
    }

    private int contentWidth() {
        if (indicatorCount <= 0) {
            return 0;
        }
        return widthOf(selectDrawable) + (indicatorCount - 1) * (widthOf(normalDrawable) + spacing);
    }

    private int contentHeight() {
        if (indicatorCount <= 0) {
            return 0;
        }
        return Math.max(heightOf(selectDrawable), heightOf(normalDrawable));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = contentHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorCount <= 0) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centred when the view is wider than the dots.
        int x = getPaddingLeft() + Math.max(0, (available - contentWidth()) / 2);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < indicatorCount; i++) {
            boolean selected = i == selectPosition;
            Drawable drawable = selected ? selectDrawable : normalDrawable;
            int w = selected ? widthOf(selectDrawable) : widthOf(normalDrawable);
            int h = selected ? heightOf(selectDrawable) : heightOf(normalDrawable);
            if (drawable != null) {
                int top = Math.round(centerY - h / 2f);
                drawable.setBounds(x, top, x + w, top + h);
                drawable.setAlpha(selected ? 255 : Math.round(255 * normalAlpha));
                drawable.draw(canvas);
            }
            x += w + spacing;
        }
    }

    public static class Builder {
        private Context context;
        private int indicatorCount;
        private int selectPosition;
        private Drawable selectDrawable;
        private Drawable normalDrawable;
        private float normalAlpha = 1f;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setIndicatorCount(int indicatorCount) {
            this.indicatorCount = indicatorCount;
            return this;
        }

        public Builder setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            return this;
        }

        /** Drawable of the selected dot. */
        public Builder setSelectColor(Drawable selectDrawable) {
            this.selectDrawable = selectDrawable;
            return this;
        }

        /** Drawable of the other dots. */
        public Builder setNormalColor(Drawable normalDrawable) {
            this.normalDrawable = normalDrawable;
            return this;
        }

        /** Alpha of the unselected dots, 0 to 1. */
        public Builder setNormalAlpha(float normalAlpha) {
            this.normalAlpha = normalAlpha;
            return this;
        }

        public IndicatorView builder() {
            if (context == null) {
                throw new IllegalStateException("setContext must be called before builder()");
            }
            IndicatorView view = new IndicatorView(context);
            view.indicatorCount = Math.max(indicatorCount, 0);
            view.selectPosition = selectPosition;
            // mutate() so the alpha set while drawing does not leak into other users of the same
            // drawable resource.
            view.selectDrawable = selectDrawable == null ? null : selectDrawable.mutate();
            view.normalDrawable = normalDrawable == null ? null : normalDrawable.mutate();
            view.normalAlpha = Math.max(0f, Math.min(normalAlpha, 1f));
            return view;
        }
    }
}
