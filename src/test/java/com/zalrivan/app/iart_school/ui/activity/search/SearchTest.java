package com.zalrivan.app.iart_school.ui.activity.search;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Lists.rows;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.Lists;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchAllFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchCourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchDanymicFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchTearchFragment;
import com.zalrivan.stubserver.Json;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H5 the search page (history, hot words, clear), H6 the result tabs with follow, like, report. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String ALEX = "720345678901234562";
    private static final String LIN = "720345678901234561";
    private static final String HISTORY = "/iart-api-crm/api/crm/custservice/historySearchWord";

    /** The search page as the home tab's search box opens it. */
    private static SearchActivity openSearch(StubbedApp app) {
        MainActivity main = app.main();
        main.findViewById(R.id.tv_search).performClick();
        return app.open(SearchActivity.class, app.started(SearchActivity.class));
    }

    private static List<String> chips(SearchActivity search, int flexbox) {
        ViewGroup box = search.findViewById(flexbox);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            words.add(((TextView) box.getChildAt(i)).getText().toString());
        }
        return words;
    }

    private static List<String> wordsOf(StubbedApp app, String customerId) {
        List<String> words = new ArrayList<>();
        for (JsonObject w : app.server.store().list("searchwords")) {
            if (customerId.equals(Json.string(w, "customerid"))) {
                words.add(Json.string(w, "word"));
            }
        }
        return words;
    }

    private static View tab(SearchActivity search, Class<? extends Fragment> type) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void historyHotWordsSearchAndClearHistory() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            SearchActivity search = openSearch(app);
            waitUntil("history and hot words", () -> chips(search, R.id.historyflexbox).size() == 2
                    && chips(search, R.id.hotflexbox).size() == 6);
            assertEquals(List.of("油画", "钢琴"), chips(search, R.id.historyflexbox));
            assertEquals(List.of("钢琴", "古筝", "小提琴", "素描", "书法", "古典舞"), chips(search, R.id.hotflexbox));

            ((ViewGroup) search.findViewById(R.id.hotflexbox)).getChildAt(1).performClick();
            View all = tab(search, SearchAllFragment.class);
            waitUntil("results", () -> text(all, R.id.tv_allcount).equals("3条搜索结果"));
            assertEquals("古筝", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
            assertTrue(wordsOf(app, ALEX).contains("古筝"));

            search.findViewById(R.id.iv_deletehistory).performClick();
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
            assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
            EditText box = search.findViewById(R.id.et_search);
            box.setText("油画");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View all = tab(search, SearchAllFragment.class);
            waitUntil("results", () -> text(all, R.id.tv_allcount).equals("3条搜索结果"));
            assertNull(app.server.lastRequestHeaders(HISTORY));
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
            View all = tab(search, SearchAllFragment.class);
            waitUntil("results", () -> text(all, R.id.tv_allcount).equals("14条搜索结果"));
            assertEquals("1条", text(all, R.id.tv_coursecount));
            assertEquals("12条", text(all, R.id.tv_danymiccount));
            assertEquals(View.GONE, all.findViewById(R.id.ll_live).getVisibility());
            all.findViewById(R.id.ll_teachermore).performClick();
            idle();
            assertEquals(2, ((ViewPager) search.findViewById(R.id.vpage_search)).getCurrentItem());

            // teacher tab: follow
            RecyclerView teachers = tab(search, SearchTearchFragment.class).findViewById(R.id.rv_tearch);
            waitUntil("teachers", () -> rows(teachers).size() == 1);
            Lists.tapInRow(teachers, 0, R.id.tv_subscribe);
            waitUntil("followed", () -> "已关注".equals(text(Lists.row(teachers, 0), R.id.tv_subscribe)));
            assertEquals("1287粉丝", text(Lists.row(teachers, 0), R.id.tv_fanscount));
            assertEquals(1, app.server.store().list("subscribes").stream().filter(s -> LIN.equals(Json.string(s, "customerid"))
                    && "702113450291740671".equals(Json.string(s, "teacherid"))).count());

            // course tab: a course opens its details
            RecyclerView courses = tab(search, SearchCourseFragment.class).findViewById(R.id.rv_course);
            waitUntil("courses", () -> rows(courses).size() == 1);
            Lists.tapRow(courses, 0);
            assertEquals("715500000000001001", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));

            // dynamic tab: like a post, then report it
            RecyclerView posts = tab(search, SearchDanymicFragment.class).findViewById(R.id.rv_danymic);
            waitUntil("posts", () -> rows(posts).size() == 10);
            Lists.tapInRow(posts, 0, R.id.iv_zan);
            waitUntil("liked", () -> app.server.store().list("likes").stream().anyMatch(l -> LIN.equals(Json.string(l, "customerid"))));
            String post = Json.string(app.server.store().list("likes").stream()
                    .filter(l -> LIN.equals(Json.string(l, "customerid"))).findFirst().get(), "referencevalue");
            assertEquals(11, Json.number(app.server.store().find("posts", "teacherinfoid", post), "likescount", 0));
            assertEquals("11", text(Lists.row(posts, 0), R.id.tv_activ_zan));

            Lists.tapInRow(posts, 0, R.id.iv_report);
            PopupWindow report = shadowOf(app.app).getLatestPopupWindow();
            report.getContentView().findViewById(R.id.ll_report).performClick();
            idle();
            RecyclerView reasons = shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_category);
            Lists.tapRow(reasons, 3);
            waitUntil("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
            JsonObject complaint = app.server.store().list("complaints").get(0);
            assertEquals(post, Json.string(complaint, "businessid"));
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
            View dynamic = tab(search, SearchDanymicFragment.class);
            RecyclerView posts = dynamic.findViewById(R.id.rv_danymic);
            waitUntil("posts", () -> rows(posts).size() == 10);
            Lists.loadMore(dynamic.findViewById(R.id.smart_danymic), posts);
            waitUntil("second page", () -> rows(posts).size() == 12);
            box.setText("油画");
            search.findViewById(R.id.iv_search).performClick();
            waitUntil("the new keyword's posts", () -> rows(posts).size() == 1);
        }
    }
}
