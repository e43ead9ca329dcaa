/*
 * Robolectric tests drive the marking-teachers screen against a stub server, and each starts from
 * openTeachers. openTeachers taps the home page's marking link, opens the activity from the intent
 * that tap started, and waits for a first page of ten rows. schedulings reads the rows' scheduling
 * ids in list order, so a test can check the order the server returned. The first test logs in and
 * follows rows into the art home and the package chooser. The second stays logged out, narrows by
 * category, sorts, and expects booking to lead to the login screen.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.popupOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.fragment.home.HomeRecommendTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M4: the marking teachers' offers, from the home header's link: paged, newest first, filtered by
 * category, sorted by popularity; a teacher opens the art home, "立即点评" the packages (after login).
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherMarkTest {

    /**
     * The user id handed to logInAs; only the first test logs in, so the second sees the
     * logged-out flow.
     */
    static final String LIN = "720345678901234561";

    /** The home header's marking link; the first page of teachers shown. */
    static TeacherMarkActivity openTeachers(StubbedApp app) {
        // Page 0 of the home pager holds the header that carries the marking link.
        View page = HomeRecommendTest.homePage(app.main(), 0);
        page.findViewById(R.id.ll_home_mark).performClick();
        // The activity is built from the intent the click started, so it gets the same extras the
        // app passed.
        TeacherMarkActivity teachers = app.open(TeacherMarkActivity.class, app.started(TeacherMarkActivity.class));
        // Loading is asynchronous, so the helper returns only once the adapter holds the ten rows
        // of the first page.
        waitUntil("the marking teachers", () -> rows(teachers.findViewById(R.id.rv_tearch)).size() == 10);
        return teachers;
    }

    static List<String> schedulings(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows(list)) {
            // Each row is cast to CursorMarkBean.RowsBean, so this only fits the teachers list;
            // another row type throws ClassCastException.
            ids.add(((CursorMarkBean.RowsBean) row).getSchedulingid());
        }
        return ids;
    }

    @Test
    public void teachersPageOpenTheArtHomeAndThePackages() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            TeacherMarkActivity teachers = openTeachers(app);
            RecyclerView list = teachers.findViewById(R.id.rv_tearch);
            CursorMarkBean.RowsBean first = (CursorMarkBean.RowsBean) rows(list).get(0);
            assertEquals("李知遥", first.getTeachername());
            // The wait expects 11 rows, so the stub's second page adds exactly one row to the
            // first ten.
            Steps.loadMore(teachers.findViewById(R.id.smart_tearch), list);
            waitUntil("the second page", () -> rows(list).size() == 11);

            // A tap on the row body opens the teacher's art home with the teacher id as "id". The
            // tv_pay button inside row 1 opens the package chooser with that row's own id.
            Steps.tap(list, 0);
            assertEquals("702113450291740671", app.started(ArtHomeV2Activity.class).getStringExtra("id"));
            Steps.tapInRow(list, 1, R.id.tv_pay);
            assertEquals("810000000000000002", app.started(ChoseMarkCountActivity.class).getStringExtra("id"));

            // iv_play hides the rl_top header; idle() lets queued main-looper work run before the
            // back button finishes the screen.
            teachers.findViewById(R.id.iv_play).performClick();
            assertEquals(View.GONE, teachers.findViewById(R.id.rl_top).getVisibility());
            idle();
            teachers.findViewById(R.id.iv_toolbarback).performClick();
            assertTrue(teachers.isFinishing());
        }
    }

    @Test
    public void categoryAndPopularityNarrowAndOrderTheListAndBookingNeedsLogin() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // No login here, so the booking tap at the end must start the login screen rather than
            // the chooser.
            TeacherMarkActivity teachers = openTeachers(app);
            RecyclerView list = teachers.findViewById(R.id.rv_tearch);
            // popupOf opens the category popup from rl_fication; the first column takes type 1 and
            // the second its entry 0, which leaves five music rows.
            View types = popupOf(teachers.findViewById(R.id.rl_fication), R.id.rv_coursetype);
            Steps.tap(types.findViewById(R.id.rv_coursetype), 1);
            Steps.tap(types.findViewById(R.id.rv_coursefilter), 0);
            waitUntil("music only", () -> rows(list).size() == 5);
            assertEquals("音乐", ((TextView) teachers.findViewById(R.id.tv_musicfliter)).getText().toString());

            // Sort entry 1 of the rl_cursorgrad popup orders by popularity. The expected ids are
            // compared as a list, so both membership and order must match, with the music filter
            // still in force.
            Steps.tap(popupOf(teachers.findViewById(R.id.rl_cursorgrad), R.id.rv_list).findViewById(R.id.rv_list), 1);
            List<String> byPopularity = Arrays.asList("810000000000000001", "860000000000000011",
                    "810000000000000006", "860000000000000012", "860000000000000061");
            waitUntil("the most popular first", () -> byPopularity.equals(schedulings(list)));

            // a second level (钢琴), then its "all"
            types = popupOf(teachers.findViewById(R.id.rl_fication), R.id.rv_coursetype);
            // The popup is fetched again because the earlier one closed after its pick; type 1
            // keeps music as the first level before filter 1 narrows it to three piano rows.
            Steps.tap(types.findViewById(R.id.rv_coursetype), 1);
            Steps.tap(types.findViewById(R.id.rv_coursefilter), 1);
            Steps.tap(types.findViewById(R.id.rv_coursesort), 0);
            waitUntil("piano only", () -> rows(list).size() == 3);
            assertEquals("钢琴", ((TextView) teachers.findViewById(R.id.tv_musicfliter)).getText().toString());

            // Booking while logged out leads to LoginByVcodeV2Activity; the started call is itself
            // the check, and its result goes unused.
            Steps.tapInRow(list, 0, R.id.tv_pay);
            app.started(LoginByVcodeV2Activity.class);
        }
    }
}
