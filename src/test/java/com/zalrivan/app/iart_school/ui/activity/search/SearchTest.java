/*
 * Drives the search screen opened from the home tab's search box. It covers the history and
 * hot-word chips, a search started from a chip, from the box's search action or from the search
 * icon, and the result pager's all, teacher, course, live, activity and post tabs. Most expected
 * counts are worked out from the stub server's seed data by seeded and allFound rather than
 * written in, so they move with the seeds. Writes made through the screens, such as saved search
 * words, follows, likes and complaints, are checked in the server's store.
 */
package com.zalrivan.app.iart_school.ui.activity.search;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.page;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchActivFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchAllFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchCourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchDanymicFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchLiveFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchTearchFragment;
import com.zalrivan.stubserver.Json;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H5 the search page (history, hot words, clear), H6 the result tabs with follow, like, report; counts from the seeds. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Logged-in customer with two saved search words.
     */
    private static final String ALEX = "720345678901234562";
    /**
     * Customer who follows, likes and reports in the result tabs.
     */
    private static final String LIN = "720345678901234561";
    /**
     * Path of the history request; a null lastRequestHeaders for it means the screen never asked.
     */
    private static final String HISTORY = "/iart-api-crm/api/crm/custservice/historySearchWord";

    /** The search page as the home tab's search box opens it. */
    private static SearchActivity openSearch(StubbedApp app) {
        MainActivity main = app.main();
        main.findViewById(R.id.tv_search).performClick();
        return app.open(SearchActivity.class, app.started(SearchActivity.class));
    }

    /**
     * Collects the text of each chip in child order, so the lists compare in the order shown;
     * every child is cast to TextView.
     */
    private static List<String> chips(SearchActivity search, int flexbox) {
        ViewGroup box = search.findViewById(flexbox);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            words.add(((TextView) box.getChildAt(i)).getText().toString());
        }
        return words;
    }

    /**
     * The words the store keeps for one customer, read straight from the searchwords records; an
     * empty list means none are saved.
     */
    private static List<String> wordsOf(StubbedApp app, String customerId) {
        List<String> words = new ArrayList<>();
        for (JsonObject w : app.server.store().list("searchwords")) {
            if (customerId.equals(Json.string(w, "customerid"))) {
                words.add(Json.string(w, "word"));
            }
        }
        return words;
    }

    /** The seeded records of a kind with the word in one of the fields (a course also by its teacher's name). */
    private static List<JsonObject> seeded(StubbedApp app, String kind, String word, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : app.server.store().list(kind)) {
            // A teacher is looked up for every record but counts only for courses, where a course
            // matches through its teacher's name even if its own name lacks the word.
            JsonObject teacher = app.server.store().find("teachers", "teacherid", Json.string(r, "teacherid"));
            boolean match = "courses".equals(kind) && teacher != null && Json.string(teacher, "name").contains(word);
            for (String field : fields) {
                // Missing fields are skipped, and a record is added once however many of its
                // fields hold the word.
                match |= Json.string(r, field) != null && Json.string(r, field).contains(word);
            }
            if (match) {
                found.add(r);
            }
        }
        return found;
    }

    /** The all tab's count for the word: the courses, teachers, lives, activities and posts it finds. */
    private static String allFound(StubbedApp app, String word) {
        // The five counts are added as numbers before the text is appended, because + works left
        // to right: counts of 3, 1, 0, 2 and 4 give "10条搜索结果".
        return seeded(app, "courses", word, "coursename").size() + seeded(app, "teachers", word, "name", "subtitle").size()
                + seeded(app, "lives", word, "name", "title").size() + seeded(app, "activities", word, "name", "title").size()
                + seeded(app, "posts", word, "title", "content").size() + "条搜索结果";
    }

    @Test
    public void historyHotWordsSearchAndClearHistory() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            SearchActivity search = openSearch(app);
            // Both chip rows are awaited, since history and hot words arrive separately.
            waitUntil("history and hot words", () -> chips(search, R.id.historyflexbox).size() == 2
                    && chips(search, R.id.hotflexbox).size() == 6);
            // ALEX's two saved words are shown in this order.
            assertEquals(List.of("油画", "钢琴"), chips(search, R.id.historyflexbox));
            assertEquals(List.of("钢琴", "古筝", "小提琴", "素描", "书法", "古典舞"), chips(search, R.id.hotflexbox));

            ((ViewGroup) search.findViewById(R.id.hotflexbox)).getChildAt(1).performClick();
            // Tapping the second hot word, 古筝, has searched it and put it in the box.
            View all = page(search, SearchAllFragment.class);
            // The all tab's total must equal the seed-derived count for 古筝.
            waitUntil("results", () -> text(all, R.id.tv_allcount).equals(allFound(app, "古筝")));
            assertEquals("古筝", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
            // A logged-in search is saved to ALEX's words.
            assertTrue(wordsOf(app, ALEX).contains("古筝"));

            search.findViewById(R.id.iv_deletehistory).performClick();
            // Clearing hides the history section and removes every saved word of ALEX's.
            waitUntil("history cleared", () -> search.findViewById(R.id.ll_history).getVisibility() == View.GONE);
            assertEquals(List.of(), wordsOf(app, ALEX));
        }
    }

    /** Logged out: no history is shown or asked for, and a search is not kept. */
    @Test
    public void searchHistoryOnlyWhenLoggedIn() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            SearchActivity search = openSearch(app);
            waitUntil("hot words", () -> chips(search, R.id.hotflexbox).size() == 6);
            // Logged out, the history section stays hidden.
            assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
            EditText box = search.findViewById(R.id.et_search);
            box.setText("油画");
            // The keyboard's search action starts the search, as the search icon does.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View all = page(search, SearchAllFragment.class);
            waitUntil("results", () -> text(all, R.id.tv_allcount).equals(allFound(app, "油画")));
            // The history request is never made while logged out.
            assertNull(app.server.lastRequestHeaders(HISTORY));
            // The store still holds only its 2 seeded words, so the logged-out search was not
            // saved.
            assertEquals(2, app.server.store().list("searchwords").size());
        }
    }

    @Test
    public void resultTabsFollowLikeAndReport() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            SearchActivity search = openSearch(app);
            ((EditText) search.findViewById(R.id.et_search)).setText("钢琴");
            search.findViewById(R.id.iv_search).performClick();
            View all = page(search, SearchAllFragment.class);
            waitUntil("results", () -> text(all, R.id.tv_allcount).equals(allFound(app, "钢琴")));
            // These hit lists are reused below to check the course, live and activity tabs.
            List<JsonObject> courseHits = seeded(app, "courses", "钢琴", "coursename");
            List<JsonObject> liveHits = seeded(app, "lives", "钢琴", "name", "title");
            List<JsonObject> activityHits = seeded(app, "activities", "钢琴", "name", "title");
            assertEquals(courseHits.size() + "条", text(all, R.id.tv_coursecount));
            assertEquals(liveHits.size() + "条", text(all, R.id.tv_livecount));
            assertEquals(activityHits.size() + "条", text(all, R.id.tv_activcount));
            assertEquals(seeded(app, "posts", "钢琴", "title", "content").size() + "条", text(all, R.id.tv_danymiccount));
            all.findViewById(R.id.ll_teachermore).performClick();
            idle();
            // The teachers' "more" link moves the pager to page 2, the teacher tab.
            assertEquals(2, ((ViewPager) search.findViewById(R.id.vpage_search)).getCurrentItem());

            // teacher tab: follow
            RecyclerView teachers = page(search, SearchTearchFragment.class).findViewById(R.id.rv_tearch);
            // The teacher tab lists every seeded teacher whose name or subtitle holds the word.
            waitUntil("teachers", () -> rows(teachers).size() == seeded(app, "teachers", "钢琴", "name", "subtitle").size());
            Steps.tapInRow(teachers, 0, R.id.tv_subscribe);
            waitUntil("followed", () -> "已关注".equals(text(Steps.row(teachers, 0), R.id.tv_subscribe)));
            // After the follow, the first teacher's fan count reads "1287粉丝".
            assertEquals("1287粉丝", text(Steps.row(teachers, 0), R.id.tv_fanscount));
            // Exactly one follow record links LIN to the first teacher, so the tap stored a single
            // follow.
            assertEquals(1, app.server.store().list("subscribes").stream().filter(s -> LIN.equals(Json.string(s, "customerid"))
                    && "702113450291740671".equals(Json.string(s, "teacherid"))).count());

            // course tab: a course opens its details
            RecyclerView courses = page(search, SearchCourseFragment.class).findViewById(R.id.rv_course);
            // The course tab's first page holds at most ten of the matching courses.
            waitUntil("courses", () -> rows(courses).size() == Math.min(10, courseHits.size()));
            Steps.tap(courses, 0);
            // The first row opens the first matching course in store order, with its courseid as
            // the extra.
            assertEquals(Json.string(courseHits.get(0), "courseid"), app.started(CourseDetailsActivity.class).getStringExtra("courseid"));

            // live and activity tabs: a free live is marked so; a row opens its details
            all.findViewById(R.id.ll_livemore).performClick();
            idle();
            // The lives' "more" link moves the pager to page 3.
            assertEquals(3, ((ViewPager) search.findViewById(R.id.vpage_search)).getCurrentItem());
            RecyclerView lives = page(search, SearchLiveFragment.class).findViewById(R.id.rv_live);
            waitUntil("lives", () -> rows(lives).size() == liveHits.size());
            assertEquals(Json.string(liveHits.get(0), "name"), Steps.text(lives, 0, R.id.tv_livename));
            // The first live's free marker is visible.
            assertEquals(View.VISIBLE, Steps.row(lives, 0).findViewById(R.id.tv_free).getVisibility());
            Steps.tap(lives, 0);
            // A live row starts the live details screen with the live's activityid as its id
            // extra.
            assertEquals(Json.string(liveHits.get(0), "activityid"), app.started(LiveDetailsActivity.class).getStringExtra("id"));
            all.findViewById(R.id.ll_activmore).performClick();
            idle();
            RecyclerView activities = page(search, SearchActivFragment.class).findViewById(R.id.rv_activ);
            waitUntil("activities", () -> rows(activities).size() == activityHits.size());
            Steps.tap(activities, 0);
            assertEquals(Json.string(activityHits.get(0), "activityid"), app.started(ActivV2DetailsActivity.class).getStringExtra("id"));

            // dynamic tab: like a post, then report it
            RecyclerView posts = page(search, SearchDanymicFragment.class).findViewById(R.id.rv_danymic);
            // The post tab's first page holds ten posts.
            waitUntil("posts", () -> rows(posts).size() == 10);
            Steps.tapInRow(posts, 0, R.id.iv_zan);
            waitUntil("liked", () -> app.server.store().list("likes").stream().anyMatch(l -> LIN.equals(Json.string(l, "customerid"))));
            // The liked post's id is read from LIN's like record, where it is kept as
            // referencevalue.
            String post = Json.string(app.server.store().list("likes").stream()
                    .filter(l -> LIN.equals(Json.string(l, "customerid"))).findFirst().get(), "referencevalue");
            // The post's like count is 11 both in the store and on its row.
            assertEquals(11, Json.number(app.server.store().find("posts", "teacherinfoid", post), "likescount", 0));
            assertEquals("11", text(Steps.row(posts, 0), R.id.tv_activ_zan));

            Steps.tapInRow(posts, 0, R.id.iv_report);
            // The report button opens a popup whose report entry opens a second popup of reasons,
            // of which the fourth is tapped.
            PopupWindow report = shadowOf(app.app).getLatestPopupWindow();
            report.getContentView().findViewById(R.id.ll_report).performClick();
            idle();
            RecyclerView reasons = shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_category);
            Steps.tap(reasons, 3);
            waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
            JsonObject complaint = app.server.store().list("complaints").get(0);
            assertEquals(post, Json.string(complaint, "businessid"));
            // The complaint names the post, reason 104 and the reporting customer.
            assertEquals(104, Json.number(complaint, "responseid", 0));
            assertEquals(LIN, Json.string(complaint, "customerid"));
        }
    }

    /** After loading a second page, a new keyword shows its own first page. */
    @Test
    public void newKeywordStartsAtItsFirstPage() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            SearchActivity search = openSearch(app);
            EditText box = search.findViewById(R.id.et_search);
            box.setText("钢琴");
            search.findViewById(R.id.iv_search).performClick();
            View dynamic = page(search, SearchDanymicFragment.class);
            RecyclerView posts = dynamic.findViewById(R.id.rv_danymic);
            // Ten posts on the first page; loading more brings twelve.
            waitUntil("posts", () -> rows(posts).size() == 10);
            Steps.loadMore(dynamic.findViewById(R.id.smart_danymic), posts);
            waitUntil("second page", () -> rows(posts).size() == 12);
            box.setText("油画");
            search.findViewById(R.id.iv_search).performClick();
            // A single row replacing all twelve shows the new keyword's first page replaced the
            // list rather than being appended to it.
            waitUntil("the new keyword's posts", () -> rows(posts).size() == 1);
        }
    }
}
