/*
 * Tests of the study tab with a stubbed server. studyTab logs in, selects the tab and lets its
 * delayed layout run; it is package-private so LearningToolsTest can share it. Each test waits for
 * the expected row count, then checks the row texts or the intent a tapped row starts. choose
 * opens the status popup and taps a popup row by position.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M1: the study tab lists the courses the customer bought, latest studied first, with the lesson
 * last watched and the expiry date; the status filter asks the server for one status. Its live
 * tab lists the bought lives on now.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    /**
     * The customer id every test here logs in as; package-private so other tests in the package
     * can use it.
     */
    static final String ALEX = "720345678901234562";

    static MainActivity studyTab(StubbedApp app) {
        app.logInAs(ALEX);
        MainActivity main = app.main();
        main.findViewById(R.id.rb_cell).performClick();
        // the tab lays out its indicator 100 ms after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    @Test
    public void studyTabListsTheBoughtCourses() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = studyTab(app);
            RecyclerView list = main.findViewById(R.id.rvRecordCourse);
            // Rows come in this order: row 0 with its last lesson and a 2099 expiry, then the
            // violin course, then row 2 with the 2024 expiry.
            waitUntil("the bought courses", () -> rows(list).size() == 3);
            assertEquals("钢琴入门：从零开始弹奏", Steps.text(list, 0, R.id.tv_tearchtitle));
            assertEquals("上次观看至：第1章第2讲", Steps.text(list, 0, R.id.tv_watchhistory));
            assertEquals("有效期至：2099-12-31", Steps.text(list, 0, R.id.tv_validperiod));
            assertEquals("Bach Partitas for Solo Violin", Steps.text(list, 1, R.id.tv_tearchtitle));
            assertEquals("楷书笔法三十讲", Steps.text(list, 2, R.id.tv_tearchtitle));
            assertEquals("有效期至：2024-12-31", Steps.text(list, 2, R.id.tv_validperiod));

            Steps.tap(list, 0);
            // Tapping row 0 starts the course details with that course's courseid.
            assertEquals("715500000000001001", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
        }
    }

    /** The live tab lists the lives on now that the customer bought; a live opens its details. */
    @Test
    public void liveTabListsTheBoughtLivesOnNow() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = studyTab(app);
            main.findViewById(R.id.tv_livecourse).performClick();
            RecyclerView list = main.findViewById(R.id.rvLivecourse);
            waitUntil("the bought live", () -> rows(list).size() == 1);
            assertEquals("油画色彩进阶直播课", Steps.text(list, 0, R.id.tv_title));
            assertEquals("直播中", Steps.text(list, 0, R.id.tv_livestatus));
            Steps.tap(list, 0);
            assertEquals("850200000000000002", app.started(LiveDetailsActivity.class).getStringExtra("id"));
        }
    }

    /** Statuses: 1003 finished (every lesson studied), 1005 expired, 0 all with the last lesson watched. */
    @Test
    public void statusFilter() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = studyTab(app);
            RecyclerView list = main.findViewById(R.id.rvRecordCourse);
            waitUntil("the bought courses", () -> rows(list).size() == 3);

            // choose takes a popup row position, not a status code: position 3 leaves the one
            // expired course and sets the heading to its label, position 2 shows the finished
            // course, and position 0 shows all three.
            choose(app, main, 3);
            waitUntil("the expired course", () -> rows(list).size() == 1);
            assertEquals("楷书笔法三十讲", Steps.text(list, 0, R.id.tv_tearchtitle));
            assertEquals("已过期", Steps.text(list, 0, R.id.tv_watchhistory));
            assertEquals("已过期", ((TextView) main.findViewById(R.id.tv_stastus)).getText().toString());

            choose(app, main, 2);
            // The row count alone may not change between the two filters, so the wait checks the
            // first title instead.
            waitUntil("the finished course", () -> "Bach Partitas for Solo Violin".equals(Steps.text(list, 0, R.id.tv_tearchtitle)));
            assertEquals("已学完", Steps.text(list, 0, R.id.tv_watchhistory));

            choose(app, main, 0);
            waitUntil("all courses", () -> rows(list).size() == 3);
            assertEquals("上次观看至：第1章第2讲", Steps.text(list, 0, R.id.tv_watchhistory));
            // Back on the full list, row 1 shows its own last lesson watched.
            assertEquals("上次观看至：第2章第2讲", Steps.text(list, 1, R.id.tv_watchhistory));
        }
    }

    /**
     * Opens the popup from ll_choosestatus, then taps row status of rv_recordstatus in the latest
     * popup the application shows; status is a row position.
     */
    private static void choose(StubbedApp app, MainActivity main, int status) {
        main.findViewById(R.id.ll_choosestatus).performClick();
        Steps.tap(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_recordstatus), status);
    }
}
