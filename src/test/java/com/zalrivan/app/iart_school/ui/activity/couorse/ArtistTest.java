/*
 * Walks the artists page opened from the home tab's teacher picks entry, as a logged-in customer.
 * The test pages the list, sorts it, filters it by a second-level art category and searches it.
 * Each change is awaited on the first row's name through firstName. It finally follows the first
 * artist from the list, checking the row's label, the fan count and the stored subscription, and
 * opens that artist's home.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeTest.LIN;
import static com.zalrivan.app.iart_school.ui.fragment.home.HomeRecommendTest.homePage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C2: the artists page from the home tab: pages, sort, art category, search, follow. */
@RunWith(RobolectricTestRunner.class)
public class ArtistTest {

    /**
     * Reads the first loaded row's bean name.
     */
    private static String firstName(RecyclerView list) {
        return ((TeacherV2ListBean.RowsBean) rows(list).get(0)).getName();
    }

    @Test
    public void browseSortFilterSearchAndFollowArtists() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, LIN);
            homePage(app.main(), 0).findViewById(R.id.ll_teachrecommond).performClick();
            ArtistActivity artists = app.open(ArtistActivity.class, app.started(ArtistActivity.class));
            RecyclerView list = artists.findViewById(R.id.rvSecondlevel);
            // The first page holds ten artists, and loading more brings the total to twelve.
            waitUntil("artists", () -> rows(list).size() == 10);
            Steps.loadMore(artists.findViewById(R.id.smartTeacher), list);
            waitUntil("second page", () -> rows(list).size() == 12);

            artists.findViewById(R.id.ll_sort).performClick();
            // The tv_sales option re-sorts the list; the label then shows the chosen sort.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sales).performClick();
            waitUntil("most followed first", () -> "Daniel Hoffmann".equals(firstName(list)));
            assertEquals("人气优先", text(artists, R.id.tv_sort));

            artists.findViewById(R.id.ll_arttype).performClick();
            View types = shadowOf(app.app).getLatestPopupWindow().getContentView();
            RecyclerView second = types.findViewById(R.id.rv_secondlevel);
            // The category popup lists six second-level entries. Tapping entry 2 narrows the list
            // to one teacher and sets the category label.
            waitUntil("music's categories", () -> rows(second).size() == 6);
            Steps.tap(second, 2);
            waitUntil("guzheng teachers", () -> rows(list).size() == 1 && "王一帆".equals(firstName(list)));
            assertEquals("古筝", text(artists, R.id.tv_arttype));

            ((EditText) artists.findViewById(R.id.etSearch)).setText("李");
            artists.findViewById(R.id.ivSeacher).performClick();
            waitUntil("search", () -> rows(list).size() == 1 && "李知遥".equals(firstName(list)));

            Steps.tapInRow(list, 0, R.id.tv_subscribe);
            waitUntil("followed", () -> "已关注".equals(text(Steps.row(list, 0), R.id.tv_subscribe)));
            // The same teacher's count as in ArtHomeTest after a follow, 1286 plus one.
            assertEquals("1287", text(Steps.row(list, 0), R.id.tv_funcount));
            assertEquals(1, app.server.store().list("subscribes").stream()
                    .filter(s -> LIN.equals(Json.string(s, "customerid"))).count());
            Steps.tap(list, 0);
            // The row passes the teacher id as the "id" extra to the art home.
            assertEquals("702113450291740671", app.started(ArtHomeV2Activity.class).getStringExtra("id"));
            // Runs the pending main-looper tasks before the StubbedApp is closed.
            idle();
        }
    }
}
