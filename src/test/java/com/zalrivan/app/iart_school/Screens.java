package com.zalrivan.app.iart_school;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

/** Steps through the app's screens for the order and VIP tests: mine tab items, pager tabs, list rows, popups. */
public final class Screens {

    private Screens() {
    }

    /** The mine tab of a fresh main screen, its item tapped and the screen it starts opened. */
    public static <A extends Activity> A fromMine(StubbedApp app, int item, Class<A> screen) {
        MainActivity main = app.main();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(item).performClick();
        return app.open(screen, app.started(screen));
    }

    /** The list of a pager page (R.id.vpage), after selecting that page. */
    public static RecyclerView page(FragmentActivity screen, int index, int listId) {
        ViewPager pager = screen.findViewById(R.id.vpage);
        pager.setCurrentItem(index);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(listId);
    }

    public static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Waits until the list holds this many data rows. */
    public static void rows(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> adapter(list).getData().size() == count);
    }

    /** Drags the list's SmartRefreshLayout up past its end, which loads the next page. */
    public static void loadMore(RecyclerView list) {
        View smart = (View) list.getParent();
        float x = smart.getWidth() / 2f;
        float from = smart.getHeight() * 0.9f;
        long t = SystemClock.uptimeMillis();
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            smart.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from - i * from / 12, 0));
        }
        smart.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from / 12, 0));
        idle();
    }

    /** The view of a data row (lists here have no header), laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The next start of that screen, waiting for it (other starts are skipped). */
    public static Intent awaitStarted(StubbedApp app, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> {
            for (Intent i = shadowOf(app.app).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(app.app).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a view of the latest popup window. */
    public static void tapInPopup(StubbedApp app, int id) {
        shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }
}
