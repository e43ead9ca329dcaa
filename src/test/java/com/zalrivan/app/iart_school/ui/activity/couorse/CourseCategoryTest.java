/*
 * Tests a course category's page, reached from the courses tab of the main activity. pianoPage
 * walks the main activity, the courses tab and the first music category to CourseActivity and
 * waits for the first page of ten courses. courses() reads course names from the adapter's data,
 * so the checks cover loaded data rather than drawn rows. The tests then page, sort and filter
 * through popup windows taken from the Robolectric shadow of the application. CourseDetailsTest
 * reuses pianoPage to reach a course.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C1: a category of the courses tab opens its page: picture and profile of the category, its
 * courses most studied first, ten a page, the next page at the end of the list, newest first once
 * sorted so; a course opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoryTest {

    /**
     * The category id the first music category's intent must carry.
     */
    static final String PIANO = "615504302097563701";

    /** The piano page opened from the courses tab, its first page shown. */
    static CourseActivity pianoPage(StubbedApp app) {
        // Called logged out here and after a login from CourseDetailsTest, so it does no login of
        // its own.
        MainActivity main = app.main();
        main.findViewById(R.id.rb_cursor).performClick();
        RecyclerView music = main.findViewById(R.id.rv_music);
        waitUntil("the music categories", () -> Steps.count(music) > 0);
        // Tapping the first category records a start of CourseActivity; the test opens that
        // activity itself.
        Steps.tap(music, 0);
        Intent intent = app.started(CourseActivity.class);
        assertEquals(PIANO, intent.getStringExtra("classcodeid"));
        CourseActivity page = app.open(CourseActivity.class, intent);
        // Ten is a full first page; waiting for exactly ten means the first load has finished.
        waitUntil("the courses", () -> courses(page).size() == 10);
        // the page reads where its sort bar sits 200 ms after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return page;
    }

    /**
     * Reads the adapter's data list rather than its views, so it also counts rows not yet laid
     * out. Every row is cast to PRODUCTLISTBean, so a row of another type would throw
     * ClassCastException.
     */
    static List<String> courses(CourseActivity page) {
        List<String> names = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.rv_course);
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((CouseDataBean.PRODUCTLISTBean) row).getName());
        }
        return names;
    }

    @Test
    public void categoryPageListsPagesAndSorts() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            CourseActivity page = pianoPage(app);
            assertEquals("钢琴", ((TextView) page.findViewById(R.id.tv_toolbartitle)).getText().toString());
            WebView profile = page.findViewById(R.id.webview_txt);
            // The profile arrives as HTML through loadDataWithBaseURL, so the test waits until the
            // shadow has recorded such a call.
            waitUntil("the profile", () -> shadowOf(profile).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(profile).getLastLoadDataWithBaseURL().data.contains("钢琴课程"));
            RecyclerView list = page.findViewById(R.id.rv_course);
            // Rows are ordered most studied first.
            assertEquals("钢琴入门：从零开始弹奏", Steps.text(list, 0, R.id.tv_tearchprofile));
            assertEquals("钢琴考级一至三级曲目", Steps.text(list, 1, R.id.tv_tearchprofile));
            assertEquals("李知遥  中央音乐学院钢琴系副教授", Steps.text(list, 0, R.id.tv_tearchname));

            Steps.loadMore(page.findViewById(R.id.smart_course), page.findViewById(R.id.scroll));
            // The second page holds only two courses, so 10 + 2 = 12 means it was appended to the
            // first.
            waitUntil("the second page", () -> courses(page).size() == 12);
            assertEquals(Arrays.asList("巴赫二部创意曲", "Piano Accompaniment for Strings 弦乐钢琴伴奏"), courses(page).subList(10, 12));

            page.findViewById(R.id.ll_sort).performClick();
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sortnew).performClick();
            // Sorting by newest replaces the list, so it drops back to the new order's first ten
            // instead of growing past 12.
            waitUntil("the newest first", () -> "肖邦夜曲赏析与演奏".equals(courses(page).get(0)));
            assertEquals(10, courses(page).size());
            assertEquals("最新", ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());

            Steps.tap(list, 0);
            // The tapped row is the first course of the sorted list, so its id goes to the details
            // screen as "courseid".
            assertEquals("840100000000000016", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
        }
    }

    /**
     * The filter offers the category's teachers and the course levels; the chosen ones filter the
     * list, and a reset lists all pages again.
     */
    @Test
    public void filterByTeacherAndLevel() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            CourseActivity page = pianoPage(app);
            page.findViewById(R.id.ll_filter).performClick();
            View filter = shadowOf(app.app).getLatestPopupWindow().getContentView();
            RecyclerView teachers = filter.findViewById(R.id.rv_teacher);
            RecyclerView levels = filter.findViewById(R.id.rv_level);
            // The piano category offers two teachers and three levels; both lists fill after the
            // popup opens.
            waitUntil("teachers and levels", () -> Steps.count(teachers) == 2 && Steps.count(levels) == 3);
            assertEquals("李知遥", Steps.text(teachers, 0, R.id.tv_name));
            assertEquals("专业", Steps.text(levels, 2, R.id.tv_name));
            // One teacher and the third level are chosen before confirming.
            Steps.tap(teachers, 0);
            Steps.tap(levels, 2);
            filter.findViewById(R.id.tv_comfir).performClick();
            // Only two courses match both choices, a short list with no second page.
            waitUntil("the filtered list", () -> courses(page).size() == 2);
            assertEquals(Arrays.asList("肖邦夜曲赏析与演奏", "巴赫二部创意曲"), courses(page));

            // a reset filter lists all courses again, and the next page loads after the short one
            page.findViewById(R.id.ll_filter).performClick();
            // tapInPopup acts on the latest popup, which the filter click just opened.
            Steps.tapInPopup(app, R.id.tv_reset);
            Steps.tapInPopup(app, R.id.tv_comfir);
            waitUntil("the unfiltered list", () -> courses(page).size() == 10);
            Steps.loadMore(page.findViewById(R.id.smart_course), page.findViewById(R.id.scroll));
            waitUntil("the second page", () -> courses(page).size() == 12);
        }
    }
}
