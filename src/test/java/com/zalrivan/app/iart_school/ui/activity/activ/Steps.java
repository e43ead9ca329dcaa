package com.zalrivan.app.iart_school.ui.activity.activ;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.utils.TencentImUtils;

import java.util.List;

/** What a user does: log in, read a list's rows, tap one, pull up for the next page, read a text. */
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

    /** The next screen the app started, waiting for it (it may follow a server reply). */
    public static Intent next(StubbedApp app, Class<? extends Activity> screen) {
        waitUntil(screen.getSimpleName(), () -> shadowOf(app.app).peekNextStartedActivity() != null);
        return app.started(screen);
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

    public static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps the row of the item at position (rows before the items, such as headers, counted in). */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The list scrolled to its end, then a finger dragging the refresh layout's content up past it. */
    public static void pullUp(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        float x = refreshLayout.getWidth() / 2f;
        float from = refreshLayout.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE,
                    x, from - step * refreshLayout.getHeight() * 0.08f, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP,
                x, from - refreshLayout.getHeight() * 0.8f, 0));
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
