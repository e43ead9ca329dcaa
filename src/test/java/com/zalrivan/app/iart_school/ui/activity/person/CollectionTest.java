package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.details;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Rows;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P12: the Mine tab opens my collection, courses latest collected first; collecting a course on
 * its details adds it there and collecting it again drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    static final String ALEX = "720345678901234562";

    static RecyclerView courses(StubbedApp app) {
        UserCollectionActivity collection = app.open(UserCollectionActivity.class, new Intent(app.app, UserCollectionActivity.class));
        RecyclerView list = collection.findViewById(R.id.rv_course);
        waitUntil("the collected courses", () -> rows(list) > 0);
        return list;
    }

    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void mineTabOpensMyCollection() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();
            main.findViewById(R.id.ll_collect).performClick();
            UserCollectionActivity collection = app.open(UserCollectionActivity.class, app.started(UserCollectionActivity.class));
            assertEquals("我的收藏", text(collection, R.id.tv_toolbartitle));
            RecyclerView list = collection.findViewById(R.id.rv_course);
            waitUntil("the collected courses", () -> rows(list) == 2);
            assertEquals("古筝名曲《渔舟唱晚》", Rows.text(list, 0, R.id.tv_tearchprofile));
            assertEquals("车尔尼599精讲", Rows.text(list, 1, R.id.tv_tearchprofile));

            Rows.tap(list, 0);
            assertEquals("715500000000001005", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
        }
    }

    @Test
    public void collectingACourseShowsInMyCollection() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            CourseDetailsActivity details = details(app, "715500000000001001");
            assertEquals("收藏", text(details, R.id.tvCollection));
            details.findViewById(R.id.llCollect).performClick();
            waitUntil("the collection", () -> "已收藏".equals(text(details, R.id.tvCollection)));
            RecyclerView list = courses(app);
            assertEquals(3, rows(list));
            assertEquals("钢琴入门：从零开始弹奏", Rows.text(list, 0, R.id.tv_tearchprofile));

            details.findViewById(R.id.llCollect).performClick();
            waitUntil("the collection dropped", () -> "收藏".equals(text(details, R.id.tvCollection)));
            assertEquals(2, rows(courses(app)));
        }
    }
}
