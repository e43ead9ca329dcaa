package com.zalrivan.app.iart_school.ui.fragment.cell;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Rows;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M1: the study tab lists the courses the customer bought, latest studied first, with the lesson
 * last watched and the expiry date; the status filter asks the server for one status.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    static final String ALEX = "720345678901234562";

    static MainActivity studyTab(StubbedApp app) {
        app.logInAs(ALEX);
        MainActivity main = app.main();
        main.findViewById(R.id.rb_cell).performClick();
        // the tab lays out its indicator 100 ms after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    static int courses(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void studyTabListsTheBoughtCourses() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = studyTab(app);
            RecyclerView list = main.findViewById(R.id.rvRecordCourse);
            waitUntil("the bought courses", () -> courses(list) == 3);
            assertEquals("钢琴入门：从零开始弹奏", Rows.text(list, 0, R.id.tv_tearchtitle));
            assertEquals("上次观看至：第1章第2讲", Rows.text(list, 0, R.id.tv_watchhistory));
            assertEquals("有效期至：2099-12-31", Rows.text(list, 0, R.id.tv_validperiod));
            assertEquals("Bach Partitas for Solo Violin", Rows.text(list, 1, R.id.tv_tearchtitle));
            assertEquals("楷书笔法三十讲", Rows.text(list, 2, R.id.tv_tearchtitle));
            assertEquals("有效期至：2024-12-31", Rows.text(list, 2, R.id.tv_validperiod));

            Rows.tap(list, 0);
            assertEquals("715500000000001001", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
        }
    }

    /** Statuses: 1003 finished (every lesson studied), 1005 expired, 0 all with the last lesson watched. */
    @Test
    public void statusFilter() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = studyTab(app);
            RecyclerView list = main.findViewById(R.id.rvRecordCourse);
            waitUntil("the bought courses", () -> courses(list) == 3);

            choose(app, main, 3);
            waitUntil("the expired course", () -> courses(list) == 1);
            assertEquals("楷书笔法三十讲", Rows.text(list, 0, R.id.tv_tearchtitle));
            assertEquals("已过期", Rows.text(list, 0, R.id.tv_watchhistory));
            assertEquals("已过期", ((TextView) main.findViewById(R.id.tv_stastus)).getText().toString());

            choose(app, main, 2);
            waitUntil("the finished course", () -> "Bach Partitas for Solo Violin".equals(Rows.text(list, 0, R.id.tv_tearchtitle)));
            assertEquals("已学完", Rows.text(list, 0, R.id.tv_watchhistory));

            choose(app, main, 0);
            waitUntil("all courses", () -> courses(list) == 3);
            assertEquals("上次观看至：第1章第2讲", Rows.text(list, 0, R.id.tv_watchhistory));
            assertEquals("上次观看至：第2章第2讲", Rows.text(list, 1, R.id.tv_watchhistory));
        }
    }

    private static void choose(StubbedApp app, MainActivity main, int status) {
        main.findViewById(R.id.ll_choosestatus).performClick();
        Rows.tap(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_recordstatus), status);
    }
}
