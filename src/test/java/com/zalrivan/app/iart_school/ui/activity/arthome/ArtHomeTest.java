/*
 * Drives the teacher's art home screen against the stub server under Robolectric. Each test builds
 * a StubbedApp, sometimes logs a customer in, and opens one of the home tab's teacher picks
 * through openFromHome. It then clicks views and waits until either the screen or the server's
 * store shows the change. openFromHome returns only once the teacher's name is bound, so every
 * test starts from a filled screen. follows counts the stored subscription records, so a follow or
 * unfollow is checked on the server side as well as on screen. The ids and the open helper are
 * static so other test classes can reuse them.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.awaitStarted;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static com.zalrivan.app.iart_school.Steps.page;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.ui.fragment.home.HomeRecommendTest.homePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.im.ImChatActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.ChoseMarkCountActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.fragment.arthome.CourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.DanymicFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.LiveCourseFragment;
import com.zalrivan.stubserver.Json;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** T1 the teacher's art home, T2 its course and live tabs, T3 its posts. */
@RunWith(RobolectricTestRunner.class)
public class ArtHomeTest {

    /**
     * LIN is the customer id that tests log in with and that appears as the share code. LI is the
     * teacher id of the first home pick, which subscriptions, courses and lives are matched
     * against.
     */
    public static final String LIN = "720345678901234561";
    public static final String LI = "702113450291740671";

    /** The art home of the home tab's n-th teacher pick. */
    public static ArtHomeV2Activity openFromHome(StubbedApp app, int pick) {
        // Uses the app's own main activity; the three-argument form is for callers that already
        // hold a MainActivity.
        return openFromHome(app, app.main(), pick);
    }

    public static ArtHomeV2Activity openFromHome(StubbedApp app, MainActivity main, int pick) {
        // Page 0 of the home tab holds the teacher picks list.
        View page = homePage(main, 0);
        RecyclerView picks = page.findViewById(R.id.rv_teachrecommond);
        // The tap below only lands on a bound row, so this waits for the full set of six. A seed
        // with any other pick count makes this wait time out.
        waitUntil("teacher picks", () -> rows(picks).size() == 6);
        Steps.tap(picks, pick);
        // app.started yields the intent the tap launched, and app.open starts the art home
        // activity from that intent.
        ArtHomeV2Activity home = app.open(ArtHomeV2Activity.class, app.started(ArtHomeV2Activity.class));
        // A non-empty name shows the teacher's reply has been bound, so callers can assert on the
        // header right away.
        waitUntil("the teacher", () -> text(home, R.id.tv_teachername).length() > 0);
        return home;
    }

    /**
     * Filters the store's "subscribes" list on both customerid and teacherid. The result is 1
     * after a follow and 0 once the unfollow removes the record; a duplicate record would give 2.
     */
    public static long follows(StubbedApp app, String customerId, String teacherId) {
        return app.server.store().list("subscribes").stream().filter(s -> customerId.equals(Json.string(s, "customerid"))
                && teacherId.equals(Json.string(s, "teacherid"))).count();
    }

    @Test
    public void headerTripsFollowMarkingShareAndCourses() throws Exception {
        // try-with-resources closes the StubbedApp after each test, even when an assertion fails.
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, LIN);
            ArtHomeV2Activity home = openFromHome(app, 0);
            assertEquals("李知遥", text(home, R.id.tv_teachername));
            // The fan count before following. A follow raises both this label and the teacher
            // record's fanscount by one, from 1286 to 1287.
            assertEquals("1286", text(home, R.id.tv_fashcount));
            assertEquals(View.VISIBLE, home.findViewById(R.id.iv_letter).getVisibility());
            // trips: the first two in the header, the first month's in the list
            waitUntil("trips", () -> "上海音乐厅独奏音乐会".equals(text(home, R.id.tv_storkone)));
            assertEquals("杭州钢琴大师课", text(home, R.id.tv_storkotwo));
            assertEquals("1月16日", text(home, R.id.tv_storktimeone));
            RecyclerView month = home.findViewById(R.id.rv_stork);
            // The first month of trips fills two rows once its reply arrives, which is why this
            // waits instead of asserting.
            waitUntil("January", () -> rows(month).size() == 2);
            assertEquals("2027年1月", text(home, R.id.tv_date));

            // Following must update the label, the fan count and the store together.
            home.findViewById(R.id.tv_subscribe).performClick();
            waitUntil("followed", () -> "已关注".equals(text(home, R.id.tv_subscribe)));
            assertEquals("1287", text(home, R.id.tv_fashcount));
            assertEquals(1, follows(app, LIN, LI));
            assertEquals(1287, Json.number(app.server.store().find("teachers", "teacherid", LI), "fanscount", 0));
            // The top-bar button toggles the same follow state, so tapping it after a follow
            // unfollows and removes the record.
            home.findViewById(R.id.tv_topsubscribe).performClick();
            waitUntil("unfollowed", () -> "关注".equals(text(home, R.id.tv_subscribe)));
            assertEquals(0, follows(app, LIN, LI));

            home.findViewById(R.id.tv_tomark).performClick();
            // The marking button passes the teacher's marking id as the "id" extra.
            assertEquals("810000000000000001", app.started(ChoseMarkCountActivity.class).getStringExtra("id"));
            home.findViewById(R.id.ll_share).performClick();
            // Share opens a popup, and its copy-link item puts a link on the clipboard. The link
            // is built from the teacher id, with the logged-in customer as the share code.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_copylink).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("http://im.course-share.example:10010/#/course/artHome?teacherid=" + LI + "&share=true&sharecode=" + LIN,
                    clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // T2: the course tab is shown first; a course opens its details
            RecyclerView courses = page(home, CourseFragment.class).findViewById(R.id.rv_course);
            // The expected row count comes from the store: the first page holds at most ten rows,
            // so 14 courses give 10 rows and 3 courses give 3.
            long taught = app.server.store().list("courses").stream().filter(c -> LI.equals(Json.string(c, "teacherid"))).count();
            waitUntil("courses", () -> rows(courses).size() == Math.min(10, taught));
            // Row 1 is the second course; its id travels as the "courseid" extra.
            Steps.tap(courses, 1);
            assertEquals("715500000000001002", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
            home.findViewById(R.id.iv_toolbarback).performClick();
            // The toolbar back button finishes the activity.
            assertEquals(true, home.isFinishing());
        }
    }

    /**
     * T1 private message: the letter logs in to IM with the server's signature and opens the chat
     * with the teacher's IM user. T2 live tab: the teacher's lives; a live opens its details.
     */
    @Test
    public void privateMessageAndLiveTab() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, LIN);
            ArtHomeV2Activity home = openFromHome(app, 0);
            // The letter button logs in to IM before it starts the chat.
            home.findViewById(R.id.iv_letter).performClick();
            Intent chat = awaitStarted(app, ImChatActivity.class);
            // The chat's userid is the teacher record's customerid, not its teacherid.
            assertEquals(Json.string(app.server.store().find("teachers", "teacherid", LI), "customerid"), chat.getStringExtra("userid"));
            assertEquals("李知遥", chat.getStringExtra("title"));
            // A sign stored on LIN's IM user shows that the IM login went through the server.
            assertNotNull(Json.string(app.server.store().find("imusers", "customerid", LIN), "sign"));

            home.findViewById(R.id.tv_livecourse).performClick();
            // idle lets the switched tab's fragment attach before page looks it up.
            idle();
            RecyclerView lives = page(home, LiveCourseFragment.class).findViewById(R.id.rv_livecourse);
            // Lives are taken in store order, and row 0 is compared with the first stored live, so
            // the list must keep that order.
            List<JsonObject> hers = app.server.store().list("lives").stream()
                    .filter(l -> LI.equals(Json.string(l, "teacherid"))).collect(Collectors.toList());
            waitUntil("her lives", () -> rows(lives).size() == Math.min(10, hers.size()));
            assertEquals(Json.string(hers.get(0), "name"), Steps.text(lives, 0, R.id.tv_name));
            Steps.tap(lives, 0);
            // The live's activityid is passed as the "id" extra.
            assertEquals(Json.string(hers.get(0), "activityid"), app.started(LiveDetailsActivity.class).getStringExtra("id"));
        }
    }

    @Test
    public void postsPageLikeAndReport() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, LIN);
            ArtHomeV2Activity home = openFromHome(app, 0);
            home.findViewById(R.id.tv_danymic).performClick();
            idle();
            View page = page(home, DanymicFragment.class);
            RecyclerView posts = page.findViewById(R.id.rv_activ);
            // The first page holds ten posts, and loading more brings the total to twelve.
            waitUntil("posts", () -> rows(posts).size() == 10);
            Steps.loadMore(page.findViewById(R.id.smart_activ), posts);
            waitUntil("second page", () -> rows(posts).size() == 12);

            // The store already holds one like, so the new like is the second record. Afterwards
            // the row's count label reads 22.
            Steps.tapInRow(posts, 0, R.id.iv_zan);
            waitUntil("liked", () -> app.server.store().list("likes").size() == 2);
            JsonObject like = app.server.store().list("likes").get(1);
            assertEquals(LIN, Json.string(like, "customerid"));
            assertEquals("22", text(Steps.row(posts, 0), R.id.tv_activ_zan));

            Steps.tapInRow(posts, 0, R.id.iv_report);
            // Report opens a popup. Its report item then opens a second popup with the category
            // list, and the first category files the complaint.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_report).performClick();
            idle();
            Steps.tap(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_category), 0);
            waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
            JsonObject complaint = app.server.store().list("complaints").get(0);
            // The complaint's businessid equals the liked post's referencevalue, which ties both
            // records to row 0's post.
            assertEquals(Json.string(like, "referencevalue"), Json.string(complaint, "businessid"));
            assertEquals(1004, Json.number(complaint, "businesstype", 0));
        }
    }

    /** Logged out, follow opens the SMS login and nothing is stored. */
    @Test
    public void followWhileLoggedOutOpensTheLogin() throws Exception {
        // No logIn call here, so the app runs logged out.
        try (StubbedApp app = new StubbedApp()) {
            ArtHomeV2Activity home = openFromHome(app, 0);
            home.findViewById(R.id.tv_subscribe).performClick();
            // app.started is given the SMS login class; the label then stays unchanged and no
            // subscription to LI is stored.
            app.started(LoginByVcodeV2Activity.class);
            assertEquals("关注", text(home, R.id.tv_subscribe));
            assertEquals(0, app.server.store().list("subscribes").stream().filter(s -> LI.equals(Json.string(s, "teacherid"))).count());
        }
    }

    /** A teacher without marking has no booking button, and without trips no trip block. */
    @Test
    public void teacherWithoutMarking() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Pick 1 is a teacher with neither marking nor trips.
            ArtHomeV2Activity daniel = openFromHome(app, 1);
            assertEquals("Daniel Hoffmann", text(daniel, R.id.tv_teachername));
            assertEquals(View.GONE, daniel.findViewById(R.id.tv_tomark).getVisibility());
            // The trip block hides only after the trips reply arrives, hence the wait.
            waitUntil("no trip block", () -> daniel.findViewById(R.id.ll_strokeshowhide).getVisibility() == View.GONE);
        }
    }

    /** The month picker starts at the first month of the first trip year; without trips it says so. */
    @Test
    public void emptyMonth() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Pick 2 has trips but none in the first month.
            ArtHomeV2Activity chen = openFromHome(app, 2);
            waitUntil("trips", () -> "西湖写生季".equals(text(chen, R.id.tv_storkone)));
            waitUntil("the first month", () -> "2027年1月".equals(text(chen, R.id.tv_date)));
            waitUntil("empty month", () -> chen.findViewById(R.id.tv_storkemptytxt).getVisibility() == View.VISIBLE);
            // The list is empty while the empty-month text shows, and the marking button stays
            // visible.
            assertEquals(0, rows(chen.findViewById(R.id.rv_stork)).size());
            assertEquals(View.VISIBLE, chen.findViewById(R.id.tv_tomark).getVisibility());
        }
    }
}
