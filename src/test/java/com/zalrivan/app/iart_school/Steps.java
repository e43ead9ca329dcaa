package com.zalrivan.app.iart_school;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.utils.TencentImUtils;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/**
 * What a user does in the tests: log in, open a screen from the mine tab or a pager page, read and
 * tap a list's rows, pull to refresh or for the next page, read a text, wait for a started screen.
 */
public final class Steps {

    private Steps() {
    }

    /**
     * Logged in as the customer, with the profile stored as the app stores it after a login (the
     * screens read the customer id from it).
     */
    public static void logIn(StubbedApp app, String customerId) {
        app.logInAs(customerId);
        AppDataManager.setUserInfo(RetrofitManager.getServer(PersonApi.class).getUserInfo(new EmptyQuestBean())
                .blockingFirst().getData());
    }

    /** The SMS login as a user fills it: phone, the code the server sent, the agreement, next. */
    public static void smsLogIn(StubbedApp app, LoginByVcodeV2Activity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phoneemail)).setText(phone);
        login.findViewById(R.id.tv_getvcode).performClick();
        waitUntil("the SMS code", () -> app.server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_vcode)).setText(app.server.lastSmsCode(phone));
        login.findViewById(R.id.iv_agree).performClick();
        idle();
        login.findViewById(R.id.tv_next).performClick();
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

    /** The view of the screen's fragment of this type. */
    public static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** A text of the row at this adapter position. */
    public static String text(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The items the list shows. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Waits until the list holds this many items. */
    public static void waitRows(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> rows(list).size() == count);
    }

    /** The rows of the list, header and footer rows counted in. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The row at this adapter position (header rows count), scrolled into view; a list not laid
     * out yet is laid out at full length.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(),
                    list.getTop() + list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    /** Taps the row at this adapter position (header rows count). */
    public static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Taps a view of the row at this adapter position. */
    public static void tapInRow(RecyclerView list, int position, int viewId) {
        row(list, position).findViewById(viewId).performClick();
        idle();
    }

    /** Taps a view of the latest popup window. */
    public static void tapInPopup(StubbedApp app, int id) {
        shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Scrolls the list to its top and pulls the refresh layout down there, which refreshes. */
    public static void pullDown(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        drag(refreshLayout, 1);
    }

    /**
     * Scrolls the content (a list, or a scroll view around it) to its end and drags the refresh
     * layout further up there, which asks for the next page.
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

    /** The next page of a list whose parent is its refresh layout. */
    public static void loadMore(RecyclerView list) {
        loadMore((View) list.getParent(), list);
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

    /** The next start of that screen, waiting for it (other starts are skipped). */
    public static Intent awaitStarted(StubbedApp app, Class<? extends Activity> screen) {
        return await(screen, () -> shadowOf(app.app).getNextStartedActivity());
    }

    /** The next start of that service, waiting for it (other services started are skipped). */
    public static Intent awaitStartedService(StubbedApp app, Class<? extends Service> service) {
        return await(service, () -> shadowOf(app.app).getNextStartedService());
    }

    private static Intent await(Class<?> component, Supplier<Intent> next) {
        Intent[] found = new Intent[1];
        waitUntil(component.getSimpleName(), () -> {
            for (Intent i = next.get(); i != null && found[0] == null; i = found[0] == null ? next.get() : null) {
                if (i.getComponent() != null && component.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Another user on this device (through the IM stand-in) logs in to IM and does the steps; then
     * back (if any) logs in again.
     */
    public static void asOtherImUser(String viewer, String back, Runnable... steps) {
        TencentImUtils.getInstance().login(viewer, "sig-" + viewer, null);
        for (Runnable step : steps) {
            step.run();
        }
        if (back != null) {
            TencentImUtils.getInstance().login(back, "sig-" + back, null);
        }
        idle();
    }
}
