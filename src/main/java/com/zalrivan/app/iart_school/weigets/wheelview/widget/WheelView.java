package com.zalrivan.app.iart_school.weigets.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrivan.app.iart_school.weigets.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Scrolling picker list: five rows are visible and the item in the middle row is the selected
 * one. After a fling or drag the list settles with an item exactly in the middle. The middle
 * row is drawn larger and darker than the others. A wheel joined to this one (join/joinDatas)
 * gets the list kept for the selected item's text whenever the selection changes.
 *
 * @param <T> item type
 */
public class WheelView<T> extends ListView {

    /** Visible rows; odd, so that one row is in the middle. */
    private static final int WHEEL_SIZE = 5;
    private static final int PADDING_ROWS = WHEEL_SIZE / 2;
    private static final int SETTLE_DURATION = 150;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;

    /** Look of the wheel. */
    public enum Skin {
        /** Plain rows. */
        None,
        /** Lines above and below the middle row, in WheelViewStyle.holoBorderColor. */
        Holo
    }

    /**
     * Text sizes (sp) and border colour of a wheel. One style object may be shared by several
     * wheels.
     */
    public static class WheelViewStyle {
        /** Text size of the rows other than the middle one, in sp. */
        public int textSize = 14;
        /** Text size of the middle (selected) row, in sp. */
        public int selectedTextSize = 16;
        /** Colour of the Holo skin's lines. */
        public int holoBorderColor = 0xFFDDDDDD;
    }

    private ArrayWheelAdapter<T> wheelAdapter;
    private final WheelRowsAdapter rowsAdapter = new WheelRowsAdapter();
    private List<T> data = new ArrayList<>();
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemHeight;
    private int selection;

    private WheelView<?> joinedWheel;
    private Map<String, ? extends List<?>> joinedDatas;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        borderPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(new ColorDrawable(0));
        setCacheColorHint(0);
        setAdapter(rowsAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshRows();
            }
        });
    }

    /**
     * The adapter that makes the rows of the items.
     */
    public void setWheelAdapter(ArrayWheelAdapter<T> wheelAdapter) {
        this.wheelAdapter = wheelAdapter;
        if (wheelAdapter != null) {
            wheelAdapter.setList(data);
        }
        rowsAdapter.notifyDataSetChanged();
    }

    public void setSkin(Skin skin) {
        this.skin = skin == null ? Skin.None : skin;
        invalidate();
    }

    /**
     * The items; the first one becomes the selected one.
     */
    public void setWheelData(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
        if (wheelAdapter != null) {
            wheelAdapter.setList(data);
        }
        rowsAdapter.notifyDataSetChanged();
        selection = 0;
        // With the padding rows above the items, item i is in the middle row when list row i is
        // the first visible one.
        setSelection(0);
        updateJoinedWheel();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style == null ? new WheelViewStyle() : style;
        refreshRows();
        invalidate();
    }

    /**
     * Index of the selected item (0 when there are no items).
     */
    public int getSelection() {
        return selection;
    }

    /**
     * The selected item, null when there are no items.
     */
    public T getSelectionItem() {
        if (selection < 0 || selection >= data.size()) {
            return null;
        }
        return data.get(selection);
    }

    /**
     * Links a second wheel whose items depend on this wheel's selected item (see joinDatas).
     */
    public void join(WheelView<?> wheelView) {
        this.joinedWheel = wheelView;
    }

    /**
     * For the joined wheel: the items to show for each item of this wheel, keyed by the item's
     * toString(). Applied at once and on every change of this wheel's selection.
     */
    public void joinDatas(Map<String, ? extends List<?>> datas) {
        this.joinedDatas = datas;
        updateJoinedWheel();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateJoinedWheel() {
        if (joinedWheel == null || joinedDatas == null) {
            return;
        }
        T item = getSelectionItem();
        List<?> list = item == null ? null : joinedDatas.get(item.toString());
        ((WheelView) joinedWheel).setWheelData(list);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * WHEEL_SIZE + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Scrolls so that the row nearest to the middle sits exactly in it, and takes its item as the
     * selection.
     */
    private void settle() {
        View first = getChildAt(0);
        if (first == null) {
            return;
        }
        int top = first.getTop() - getPaddingTop();
        int firstPosition = getFirstVisiblePosition();
        if (top != 0) {
            // More than half of the first row scrolled away: the next row is the nearest.
            int distance = -top > itemHeight / 2 ? itemHeight + top : top;
            smoothScrollBy(distance, SETTLE_DURATION);
            // Settled again when this scroll ends and the list is idle once more.
            return;
        }
        // The middle row's position minus the padding rows above the first item.
        int newSelection = Math.max(0, Math.min(firstPosition, data.size() - 1));
        if (newSelection != selection) {
            selection = newSelection;
            updateJoinedWheel();
        }
        refreshRows();
    }

    /**
     * Text size and colour of each visible row by its distance from the middle.
     */
    private void refreshRows() {
        int middle = getPaddingTop() + itemHeight * PADDING_ROWS + itemHeight / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView textView = (TextView) child;
            int center = (child.getTop() + child.getBottom()) / 2;
            boolean inMiddle = Math.abs(center - middle) < itemHeight / 2;
            textView.setTextColor(inMiddle ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, inMiddle ? style.selectedTextSize : style.textSize);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            borderPaint.setColor(style.holoBorderColor);
            float top = getPaddingTop() + itemHeight * PADDING_ROWS;
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, borderPaint);
        }
    }

    /**
     * The list's own adapter: the item rows of the wheel adapter with empty rows above and below,
     * so that the first and last items can reach the middle. Every row is itemHeight high.
     */
    private class WheelRowsAdapter extends BaseAdapter {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_PADDING = 1;

        private int itemCount() {
            return wheelAdapter == null ? 0 : Math.min(wheelAdapter.getCount(), data.size());
        }

        @Override
        public int getCount() {
            return itemCount() + PADDING_ROWS * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = position - PADDING_ROWS;
            return index >= 0 && index < itemCount() ? data.get(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - PADDING_ROWS;
            return index >= 0 && index < itemCount() ? TYPE_ITEM : TYPE_PADDING;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (getItemViewType(position) == TYPE_ITEM) {
                view = wheelAdapter.getView(position - PADDING_ROWS, convertView, parent);
            } else {
                view = convertView != null ? convertView : new View(getContext());
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            } else {
                params.height = itemHeight;
            }
            return view;
        }
    }
}
