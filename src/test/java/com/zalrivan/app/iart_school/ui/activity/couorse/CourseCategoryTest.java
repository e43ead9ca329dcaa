package com.zalrivan.app.iart_school.ui.activity.couorse;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Rows;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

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

    static final String PIANO = "615504302097563701";

    /** The piano page opened from the courses tab, its first page shown. */
    static CourseActivity pianoPage(StubbedApp app) {
        MainActivity main = app.main();
        main.findViewById(R.id.rb_cursor).performClick();
        RecyclerView music = main.findViewById(R.id.rv_music);
        waitUntil("the music categories", () -> Rows.count(music) > 0);
        Rows.tap(music, 0);
        Intent intent = app.started(CourseActivity.class);
        assertEquals(PIANO, intent.getStringExtra("classcodeid"));
        CourseActivity page = app.open(CourseActivity.class, intent);
        waitUntil("the courses", () -> courses(page).size() == 10);
        return page;
    }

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
            waitUntil("the profile", () -> shadowOf(profile).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(profile).getLastLoadDataWithBaseURL().data.contains("钢琴课程"));
            RecyclerView list = page.findViewById(R.id.rv_course);
            assertEquals("钢琴入门：从零开始弹奏", Rows.text(list, 0, R.id.tv_tearchprofile));
            assertEquals("钢琴考级一至三级曲目", Rows.text(list, 1, R.id.tv_tearchprofile));
            assertEquals("李知遥  中央音乐学院钢琴系副教授", Rows.text(list, 0, R.id.tv_tearchname));

            NestedScrollView scroll = page.findViewById(R.id.scroll);
            scroll.fullScroll(View.FOCUS_DOWN);
            dragUp(page.findViewById(R.id.smart_course));
            waitUntil("the second page", () -> courses(page).size() == 12);
            assertEquals(Arrays.asList("巴赫二部创意曲", "Piano Accompaniment for Strings 弦乐钢琴伴奏"), courses(page).subList(10, 12));

            page.findViewById(R.id.ll_sort).performClick();
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sortnew).performClick();
            waitUntil("the newest first", () -> "肖邦夜曲赏析与演奏".equals(courses(page).get(0)));
            assertEquals(10, courses(page).size());
            assertEquals("最新", ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());

            Rows.tap(list, 0);
            assertEquals("840100000000000016", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
        }
    }

    /** A finger drawn up the view, from its middle by 300 px. */
    static void dragUp(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y - 20, y - 300, y - 300};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(0, i * 16L, actions[i], x, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** The filter offers the category's teachers and the course levels; the chosen ones filter the list. */
    @Test
    public void filterByTeacherAndLevel() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            CourseActivity page = pianoPage(app);
            page.findViewById(R.id.ll_filter).performClick();
            View filter = shadowOf(app.app).getLatestPopupWindow().getContentView();
            RecyclerView teachers = filter.findViewById(R.id.rv_teacher);
            RecyclerView levels = filter.findViewById(R.id.rv_level);
            waitUntil("teachers and levels", () -> Rows.count(teachers) == 2 && Rows.count(levels) == 3);
            assertEquals("李知遥", Rows.text(teachers, 0, R.id.tv_name));
            assertEquals("专业", Rows.text(levels, 2, R.id.tv_name));
            Rows.tap(teachers, 0);
            Rows.tap(levels, 2);
            filter.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the filtered list", () -> courses(page).size() == 2);
            assertEquals(Arrays.asList("肖邦夜曲赏析与演奏", "巴赫二部创意曲"), courses(page));
        }
    }
}
