/*
 * Robolectric tests for the home tab's category page, the category editor, the all-categories
 * screen and the courses tab. Each test taps through these screens and checks which activity each
 * tap starts and the extras it carries. Each test opens a fresh StubbedApp in try-with-resources,
 * so the app is closed even when an assertion fails. Lists fill in the background, so every check
 * first uses waitUntil on row counts before it reads or taps a row. In the editing test, saving in
 * UserClassficationActivity changes what the main page's tab shows, and the server's "navigations"
 * store records the saved list.
 */
package com.zalrivan.app.iart_school.ui.fragment.home;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.ui.fragment.home.HomeRecommendTest.homePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.ArtTypeBean;
import com.zalrivan.app.iart_school.bean.ClassficationBean;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.bean.UserClassificationBean;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseActivity;
import com.zalrivan.app.iart_school.ui.activity.home.AllTypeActivity;
import com.zalrivan.app.iart_school.ui.activity.home.UserClassficationActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.search.SearchActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.stubserver.Json;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H2 the art-category tab, H3 editing my category list, H4 all course categories. */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoriesTest {

    /**
     * Category code given to the editor as its "lclasscode" extra, and expected back from the
     * tab's "more" link.
     */
    private static final String MUSIC = "615504302097563648";

    /**
     * Casts each row of a category grid to ArtTypeBean and collects the names in row order, so a
     * row of another type fails with ClassCastException. It serves both as a plain assertion value
     * and as a waitUntil condition.
     */
    private static List<String> artTypes(RecyclerView row) {
        List<String> names = new ArrayList<>();
        for (Object type : rows(row)) {
            names.add(((ArtTypeBean) type).getSclassname());
        }
        return names;
    }

    @Test
    public void musicTabShowsBannerArtTypesAndItsCourses() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Position 1 is the first category page after the recommend page at 0.
            View page = homePage(app.main(), 1);
            RecyclerView types = page.findViewById(R.id.rv_musictype);
            RecyclerView hot = page.findViewById(R.id.rv_hotcursor);
            // Both grids load separately, so both counts are awaited together before any row is
            // read.
            waitUntil("art types", () -> rows(types).size() == 4 && rows(hot).size() == 6);
            assertEquals(List.of("钢琴", "小提琴", "古筝", "声乐"), artTypes(types));
            waitUntil("banner dots", () -> page.findViewById(R.id.ll_activ).getVisibility() == View.VISIBLE);

            // Index 2 is the third row, so the expected title is the third name in the list just
            // checked.
            Steps.tap(types, 2);
            Intent course = app.started(CourseActivity.class);
            assertEquals("古筝", course.getStringExtra("title"));
            assertEquals("615504302097563703", course.getStringExtra("classcodeid"));
            assertEquals("900100000000000103", course.getStringExtra("toolid"));
            page.findViewById(R.id.ll_artmore).performClick();
            // The "more" link passes the page's category code on, and it must match the code the
            // editor is opened with below.
            assertEquals(MUSIC, app.started(UserClassficationActivity.class).getStringExtra("lclasscode"));
        }
    }

    @Test
    public void editedCategoryListIsSavedAndShownOnTheTab() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The editor saves only when logged in; the logged-out test shows the login screen
            // instead.
            app.logInAs("720345678901234561");
            MainActivity main = app.main();
            View page = homePage(main, 1);
            RecyclerView types = page.findViewById(R.id.rv_musictype);
            // The tab's first list must be loaded before editing starts, so the later wait sees
            // the saved change rather than the first load.
            waitUntil("art types", () -> rows(types).size() == 4);

            UserClassficationActivity edit = app.open(UserClassficationActivity.class,
                    new Intent(app.app, UserClassficationActivity.class).putExtra("lclasscode", MUSIC));
            RecyclerView mine = edit.findViewById(R.id.rv_classfication);
            RecyclerView more = edit.findViewById(R.id.rv_classifationmore);
            // both grids loaded: "more" then shows the editor's own list
            waitUntil("my categories", () -> rows(mine).size() == 6 && (Object) rows(more) == edit.getClassfications());
            // The first click enters edit mode; the second click further down ends it, and the tab
            // then shows the new list.
            edit.findViewById(R.id.tv_deletealbum).performClick();
            // Runs pending main-thread work so edit mode has taken effect before the rows are
            // tapped.
            idle();
            // remove 钢琴 and 小提琴: they go to the "more" grid
            Steps.tapInRow(mine, 0, R.id.shadoweditor);
            // After the first removal the next item moves up to position 0, so tapping row 0 twice
            // removes the first two entries.
            Steps.tapInRow(mine, 0, R.id.shadoweditor);
            assertEquals(2, rows(more).size());
            // drag 二胡 (last) to the front
            UserClassficationActivity.ClassficationItemTouchHelper drag = new UserClassficationActivity.ClassficationItemTouchHelper(
                    edit.getUserClassificationAdapter(), edit.getUserClassfications());
            drag.onMove(mine, mine.findViewHolderForAdapterPosition(3), mine.findViewHolderForAdapterPosition(0));
            edit.findViewById(R.id.tv_deletealbum).performClick();
            waitUntil("the tab's new list", () -> artTypes(types).equals(List.of("二胡", "古筝", "声乐", "琵琶")));

            // adding 钢琴 back from "more" saves at once, at the end
            assertEquals("钢琴", ((ClassficationBean) rows(more).get(1)).getClasscodename());
            Steps.tapInRow(more, 1, R.id.shadoweditor);
            // The four kept categories plus the one added make five ids, and index 4 is the last
            // one, where the added category must land.
            waitUntil("saved", () -> {
                JsonObject saved = app.server.store().list("navigations").get(0);
                return saved.getAsJsonArray("classcodeids").size() == 5
                        && "615504302097563701".equals(saved.getAsJsonArray("classcodeids").get(4).getAsString());
            });
            // The saved record must carry the id that was logged in at the start.
            assertEquals("720345678901234561", Json.string(app.server.store().list("navigations").get(0), "customerid"));
            // Adding a category back keeps the dragged order, so 二胡 is still first.
            assertEquals("二胡", ((UserClassificationBean) rows(mine).get(0)).getSclassname());
        }
    }

    /** Editing needs a login; logged out the edit button opens the SMS login and nothing is saved. */
    @Test
    public void editingWhileLoggedOutAsksToLogIn() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserClassficationActivity edit = app.open(UserClassficationActivity.class,
                    new Intent(app.app, UserClassficationActivity.class).putExtra("lclasscode", MUSIC));
            RecyclerView mine = edit.findViewById(R.id.rv_classfication);
            // Loading the list does not need a login; only editing does.
            waitUntil("my categories", () -> rows(mine).size() == 6);
            edit.findViewById(R.id.tv_deletealbum).performClick();
            app.started(LoginByVcodeV2Activity.class);
            // Edit mode was not entered, so the first row's editor control stays hidden.
            assertEquals(View.GONE, Steps.row(mine, 0).findViewById(R.id.shadoweditor).getVisibility());
            // findFirst().orElse(null) turns an empty store into null, so this proves nothing was
            // saved.
            assertNull(app.server.store().list("navigations").stream().findFirst().orElse(null));
        }
    }

    @Test
    public void allCategoriesAndTheCoursesTabOpenACategory() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = app.main();
            main.findViewById(R.id.tv_alltype).performClick();
            // Opens the all-categories screen with the Intent the click produced, so it gets the
            // same extras.
            AllTypeActivity all = app.open(AllTypeActivity.class, app.started(AllTypeActivity.class));
            RecyclerView music = all.findViewById(R.id.rv_music);
            waitUntil("music categories", () -> rows(music).size() == 6);
            Steps.tap(music, 0);
            // The first music row opens its course list with its own category code.
            assertEquals("615504302097563701", app.started(CourseActivity.class).getStringExtra("classcodeid"));
            all.findViewById(R.id.ll_seacher).performClick();
            app.started(SearchActivity.class);

            main.findViewById(R.id.rb_cursor).performClick();
            // Lets the tab switch finish before rv_art is looked up.
            idle();
            RecyclerView art = main.findViewById(R.id.rv_art);
            waitUntil("art categories", () -> rows(art).size() == 3);
            // Row 1 is tapped, and the last assertion checks that row's own bean, tying the title
            // extra to the row's data.
            Steps.tap(art, 1);
            Intent course = app.started(CourseActivity.class);
            assertEquals("油画", course.getStringExtra("title"));
            assertEquals("1000102", course.getStringExtra("classcodeid"));
            assertEquals("油画", ((HomeCursorBean) rows(art).get(1)).getClasscodename());
        }
    }
}
