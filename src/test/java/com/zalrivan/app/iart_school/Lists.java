package com.zalrivan.app.iart_school;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

/** What a user does with the app's lists: read the rows, tap one, pull to refresh, load more. */
public final class Lists {

    private Lists() {
    }

    /** The items the list shows. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The row at this adapter position (header rows count), scrolled into view. */
    public static View row(RecyclerView list, int adapterPosition) {
        list.scrollToPosition(adapterPosition);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull("row " + adapterPosition + " is laid out", holder);
        return holder.itemView;
    }

    /** Taps the row at this adapter position (header rows count). */
    public static void tapRow(RecyclerView list, int adapterPosition) {
        row(list, adapterPosition).performClick();
        idle();
    }

    /** Taps a view of the row at this adapter position. */
    public static void tapInRow(RecyclerView list, int adapterPosition, int viewId) {
        row(list, adapterPosition).findViewById(viewId).performClick();
        idle();
    }

    /** Scrolls the list to its top and pulls the refresh layout down there, which refreshes. */
    public static void pullDown(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        drag(refreshLayout, 1);
    }

    /**
     * Scrolls the content (a list, or a scroll view around it) to its end and drags further up
     * there, which asks for the next page.
     */
    public static void loadMore(View refreshLayout, View content) {
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(((RecyclerView) content).getAdapter().getItemCount() - 1);
        } else {
            content.scrollTo(0, ((NestedScrollView) content).getChildAt(0).getHeight());
        }
        idle();
        drag(refreshLayout, -1);
    }

    private static void drag(View target, int direction) {
        long down = SystemClock.uptimeMillis();
        float x = target.getWidth() / 2f;
        float y = direction > 0 ? 5 : target.getHeight() - 5;
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            y += direction * 40;
            target.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
