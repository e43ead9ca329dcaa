/*
 * Robolectric tests for the home tab's recommend page. They check that its lists load, that each
 * tap opens the right screen with the right extras, that hot courses page in and restart, that the
 * teacher-course refresh wraps around, and that a logged-in customer sees the VIP offer. One test
 * also checks that the page still loads after the saved "basedata" entry is removed. homePage is
 * the shared way, also used by HomeCategoriesTest, to select a page of the home ViewPager and wait
 * for its view. Every test uses a fresh StubbedApp and waits with waitUntil, because the lists
 * fill in the background.
 */
package com.zalrivan.app.iart_school.ui.fragment.home;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveListActivity;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.couorse.ArtistActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.TeacherMarkActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;
import com.zalrivan.app.iart_school.ui.fragment.main.HomeFragment;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H1: the home tab's recommend page, with the VIP offer for a logged-in customer. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {

    /** The home tab's page at this position (0 recommend, then the categories). */
    public static View homePage(MainActivity main, int position) {
        // Looks up the HomeFragment hosted by the main activity to reach its pager.
        HomeFragment home = main.findFragment(HomeFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.vpage_home);
        // false switches pages without the smooth-scroll animation, so the change takes effect at
        // once.
        pager.setCurrentItem(position, false);
        // The wait below ends only once this fragment has a view, so it relies on getItem
        // returning the fragment the pager attached.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        // The page's view is created some time after the switch, so the wait ensures the method
        // never returns null.
        waitUntil("home page " + position, () -> page.getView() != null);
        return page.getView();
    }

    @Test
    public void bannerTeacherPicksCoursesHotPagesAndLinks() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = app.main();
            View page = homePage(main, 0);
            RecyclerView hot = page.findViewById(R.id.rv_hotcursor);
            // The first page of hot courses has 10 rows; loading the second page brings it to 12,
            // so the second page adds 2.
            waitUntil("hot courses", () -> rows(hot).size() == 10);
            RecyclerView picks = page.findViewById(R.id.rv_teachrecommond);
            RecyclerView teacherCourses = page.findViewById(R.id.rv_teachcursor);
            // Both teacher lists are awaited together, because the assertions below read the first
            // row of each.
            waitUntil("teacher picks", () -> rows(picks).size() == 6 && rows(teacherCourses).size() == 5);
            assertEquals("李知遥", ((TeacherRecomondBean) rows(picks).get(0)).getName());
            assertEquals("钢琴入门：从零开始弹奏", ((TearchCursorBean) rows(teacherCourses).get(0)).getTitle());
            assertEquals("古筝零基础速成", ((HomeHotCursorBean) rows(hot).get(0)).getTitle());
            // more than one banner: the page dots are shown
            waitUntil("banner dots", () -> page.findViewById(R.id.ll_topindictor).getVisibility() == View.VISIBLE);

            Steps.tap(picks, 0);
            // The first pick opens the artist's home with that pick's id.
            assertEquals("702113450291740671", app.started(ArtHomeV2Activity.class).getStringExtra("id"));
            // Each of these links opens its own screen; app.started fetches the Intent that was
            // started for each one.
            page.findViewById(R.id.ll_teachrecommond).performClick();
            app.started(ArtistActivity.class);
            page.findViewById(R.id.ll_home_live).performClick();
            app.started(LiveListActivity.class);
            page.findViewById(R.id.ll_home_activ).performClick();
            app.started(ActivActivity.class);
            page.findViewById(R.id.ll_home_mark).performClick();
            app.started(TeacherMarkActivity.class);
            page.findViewById(R.id.ll_hotcoursemore).performClick();
            // The "more" link for hot courses opens a web page, and its url carries the place
            // query.
            assertEquals("http://app.h5host.example:9090/#/index/hot?place=1006", app.started(WebActivity.class).getStringExtra("url"));
            page.findViewById(R.id.ll_home_news).performClick();
            Intent news = app.started(WebActivity.class);
            assertEquals("http://app.h5host.example:9090/#/index/findings/finding", news.getStringExtra("url"));

            Steps.tap(hot, 1);
            // Row 1 opens course details with that row's course id.
            assertEquals("715500000000001006", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
            // the second page of hot courses ends the list
            Steps.loadMore(page.findViewById(R.id.smart_hotcourse), hot);
            waitUntil("second page", () -> rows(hot).size() == 12);
            // The footer comes from the BaseQuickAdapter's footer layout, and its text shows that
            // the data has all loaded.
            TextView footer = ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getFooterLayout().findViewById(R.id.finish_load_tv);
            assertEquals("数据已加载完", footer.getText().toString());
        }
    }

    /** A logged-in customer without the whole-site VIP sees its offer; the offer opens the VIP's details. */
    @Test
    public void vipOfferOpensTheVipDetails() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs("720345678901234561");
            View page = homePage(app.main(), 0);
            View offer = page.findViewById(R.id.rl_openvip);
            // The offer appears only after the customer's data has loaded, so it is awaited before
            // its text is read.
            waitUntil("the VIP offer", () -> offer.getVisibility() == View.VISIBLE);
            assertEquals("¥98.0开通VIP畅享所有课程", ((TextView) page.findViewById(R.id.tv_vipname)).getText().toString());
            offer.performClick();
            // Tapping the offer opens the details of the VIP whose id it shows.
            assertEquals("820000000000000100", app.started(VipDetailsActivity.class).getStringExtra("id"));
        }
    }

    /** 换一换 past the last teacher-course page shows page 1 again, never an empty block. */
    @Test
    public void courseRefreshPastTheLastPageStartsAgain() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            View page = homePage(app.main(), 0);
            RecyclerView teacherCourses = page.findViewById(R.id.rv_teachcursor);
            // The first page holds 5 courses.
            waitUntil("page 1", () -> rows(teacherCourses).size() == 5);
            page.findViewById(R.id.ll_courserefresh).performClick();
            // The second page holds only 2, so it is the last one.
            waitUntil("page 2", () -> rows(teacherCourses).size() == 2);
            page.findViewById(R.id.ll_courserefresh).performClick();
            // A third click returns to the 5-row first page rather than an empty third page.
            waitUntil("page 1 again", () -> rows(teacherCourses).size() == 5);
            // The same first title as at the start shows that it really is page 1 again.
            assertEquals("钢琴入门：从零开始弹奏", ((TearchCursorBean) rows(teacherCourses).get(0)).getTitle());
        }
    }

    /** After the last page, a pull-to-refresh starts the pages again and the next one loads. */
    @Test
    public void refreshAfterTheLastPageLoadsPagesAgain() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            View page = homePage(app.main(), 0);
            RecyclerView hot = page.findViewById(R.id.rv_hotcursor);
            View refresh = page.findViewById(R.id.smart_hotcourse);
            waitUntil("hot courses", () -> rows(hot).size() == 10);
            Steps.loadMore(refresh, hot);
            waitUntil("second page", () -> rows(hot).size() == 12);
            // Pulling down resets the list to the 10-row first page.
            Steps.pullDown(refresh, hot);
            waitUntil("first page again", () -> rows(hot).size() == 10);
            // A new load-more must add rows again, which shows that paging restarted and did not
            // stay at its end.
            Steps.loadMore(refresh, hot);
            waitUntil("second page again", () -> rows(hot).size() == 12);
        }
    }

    /** The platform data failed to load at start: the home page still shows its lists. */
    @Test
    public void homeShowsWithoutPlatformData() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The saved "basedata" entry is removed before the main screen opens, so startup finds
            // none.
            SPUtils.getInstance().remove("basedata");
            View page = homePage(app.main(), 0);
            RecyclerView hot = page.findViewById(R.id.rv_hotcursor);
            waitUntil("hot courses", () -> rows(hot).size() == 10);
            waitUntil("banner dots", () -> page.findViewById(R.id.ll_topindictor).getVisibility() == View.VISIBLE);
        }
    }
}
