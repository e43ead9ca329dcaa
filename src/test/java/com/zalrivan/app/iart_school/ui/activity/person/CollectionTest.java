/*
 * Checks the collection screen for the customer ALEX. It covers what the mine tab opens, how
 * collecting and uncollecting on a course's details change the course list, and how collected
 * activities and lives fill their own tabs. courses opens a new collection screen on each call, so
 * each count reflects the server at that moment. Rows are checked by their text and by the intents
 * their taps start.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.page;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.details;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.ActivFragment;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.LiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P12: the Mine tab opens my collection, courses latest collected first; collecting a course on
 * its details adds it there and collecting it again drops it; collected activities and lives
 * show in their tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * ALEX's stored collection holds two courses, which the counts below start from; CONCERT and
     * LIVE are the activity and live ids collected in the last test.
     */
    static final String ALEX = "720345678901234562";
    static final String CONCERT = "850100000000000001";
    static final String LIVE = "850200000000000001";

    /**
     * A new screen on each call means a count taken after collecting or uncollecting comes from a
     * new request. It waits for at least one row, so it suits only a customer with some collected
     * course.
     */
    static RecyclerView courses(StubbedApp app) {
        UserCollectionActivity collection = app.open(UserCollectionActivity.class, new Intent(app.app, UserCollectionActivity.class));
        RecyclerView list = collection.findViewById(R.id.rv_course);
        waitUntil("the collected courses", () -> rows(list).size() > 0);
        return list;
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
            // Two collected courses, latest collected first; tapping row 0 starts the course
            // details with that course's id.
            waitUntil("the collected courses", () -> rows(list).size() == 2);
            assertEquals("古筝名曲《渔舟唱晚》", Steps.text(list, 0, R.id.tv_tearchprofile));
            assertEquals("车尔尼599精讲", Steps.text(list, 1, R.id.tv_tearchprofile));

            Steps.tap(list, 0);
            assertEquals("715500000000001005", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
        }
    }

    @Test
    public void collectingACourseShowsInMyCollection() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            CourseDetailsActivity details = details(app, "715500000000001001");
            // The course starts uncollected; the label changes only once the server has answered
            // the collect.
            assertEquals("收藏", text(details, R.id.tvCollection));
            details.findViewById(R.id.llCollect).performClick();
            waitUntil("the collection", () -> "已收藏".equals(text(details, R.id.tvCollection)));
            // After collecting, the list has three rows with the new course first, matching the
            // latest-first order.
            RecyclerView list = courses(app);
            assertEquals(3, rows(list).size());
            assertEquals("钢琴入门：从零开始弹奏", Steps.text(list, 0, R.id.tv_tearchprofile));

            // A second tap on the same button uncollects it, and a new collection screen shows two
            // rows again.
            details.findViewById(R.id.llCollect).performClick();
            waitUntil("the collection dropped", () -> "收藏".equals(text(details, R.id.tvCollection)));
            assertEquals(2, rows(courses(app)).size());
        }
    }

    /** L2 and L6: an activity and a live collected on their details show in my collection's activity and live tabs. */
    @Test
    public void collectedActivityAndLiveShowInTheirTabs() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            ActivV2DetailsActivity activity = app.open(ActivV2DetailsActivity.class,
                    new Intent(app.app, ActivV2DetailsActivity.class).putExtra("id", CONCERT));
            // Waiting for a non-empty title makes the collect tap act on a loaded screen.
            waitUntil("the activity", () -> text(activity, R.id.tvTitle).length() > 0);
            activity.findViewById(R.id.llSubscribe).performClick();
            waitUntil("the activity collected", () -> "已收藏".equals(text(activity, R.id.tvSubscribe)));
            LiveDetailsActivity live = app.open(LiveDetailsActivity.class, new Intent(app.app, LiveDetailsActivity.class).putExtra("id", LIVE));
            waitUntil("the live", () -> text(live, R.id.tv_title).length() > 0);
            live.findViewById(R.id.ll_subscribe).performClick();
            waitUntil("the live collected", () -> "已收藏".equals(text(live, R.id.tv_collection)));

            UserCollectionActivity collection = app.open(UserCollectionActivity.class, new Intent(app.app, UserCollectionActivity.class));
            ((ViewPager) collection.findViewById(R.id.vpage_collection)).setCurrentItem(2);
            RecyclerView activities = page(collection, ActivFragment.class).findViewById(R.id.rv_course);
            RecyclerView lives = page(collection, LiveFragment.class).findViewById(R.id.rv_course);
            // Both lists are awaited in one condition since each fragment loads on its own.
            waitUntil("the collected activity and live", () -> rows(activities).size() == 1 && rows(lives).size() == 1);
            // The live row shows the title the live screen showed, and tapping each row starts its
            // details screen with the collected id.
            assertEquals(text(live, R.id.tv_title), Steps.text(lives, 0, R.id.tv_name));
            Steps.tap(lives, 0);
            assertEquals(LIVE, app.started(LiveDetailsActivity.class).getStringExtra("id"));
            Steps.tap(activities, 0);
            assertEquals(CONCERT, app.started(ActivV2DetailsActivity.class).getStringExtra("id"));
        }
    }
}
