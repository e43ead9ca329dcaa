package com.zalrivan.app.iart_school.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView for use inside a scroll view: it measures itself tall enough for all its
 * rows (groups and expanded children), so it never scrolls on its own and the outer scroll view
 * scrolls the whole list.
 */
public class NetstedExpandableListView extends ExpandableListView {

    public NetstedExpandableListView(Context context) {
        super(context);
    }

    public NetstedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetstedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry makes ListView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
