/*
 * Exercises the follows list reached from the Mine tab. It pages the list, unfollows a teacher
 * from a row and follows them again, opens that teacher's art home, and checks that a follow made
 * on an art home shows up in the list. Each follow change is checked twice: on the row's button
 * and fan count, and in the stub server's store through ArtHomeTest.follows. That call gives 0
 * after unfollowing and 1 after following again.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeTest.LIN;
import static com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeTest.follows;
import static com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeTest.openFromHome;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.UserAttationBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P11: my follows from the Mine tab: pages, unfollow and follow again, open an art home. */
@RunWith(RobolectricTestRunner.class)
public class UserAttentionTest {

    /**
     * Customer whose follows fill eleven rows over two pages.
     */
    private static final String ALEX = "720345678901234562";
    /**
     * The teacher in the first row of ALEX's follows, toggled and then opened.
     */
    private static final String XU = "830000000000000106";

    private static UserAttentionActivity openFollows(StubbedApp app, MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        // idle lets the Mine tab show before its follows entry is looked up on the main screen.
        idle();
        main.findViewById(R.id.ll_attention).performClick();
        return app.open(UserAttentionActivity.class, app.started(UserAttentionActivity.class));
    }

    @Test
    public void followsPageUnfollowFollowAgainAndOpen() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, ALEX);
            UserAttentionActivity mine = openFollows(app, app.main());
            RecyclerView list = mine.findViewById(R.id.rv_attention);
            waitUntil("follows", () -> rows(list).size() == 10);
            assertEquals("许嘉禾", ((UserAttationBean.RowsBean) rows(list).get(0)).getTitle());
            Steps.loadMore(mine.findViewById(R.id.smart_attention), list);
            waitUntil("second page", () -> rows(list).size() == 11);

            // The row's button toggles: this first tap unfollows, and the second follows again.
            Steps.tapInRow(list, 0, R.id.tv_ayttention);
            waitUntil("unfollowed", () -> "关注".equals(text(Steps.row(list, 0), R.id.tv_ayttention)));
            // After unfollowing, the row shows the teacher's lowered fan count, "284粉丝".
            assertEquals("284粉丝", text(Steps.row(list, 0), R.id.tv_userattation));
            assertEquals(0, follows(app, ALEX, XU));
            Steps.tapInRow(list, 0, R.id.tv_ayttention);
            waitUntil("followed again", () -> "已关注".equals(text(Steps.row(list, 0), R.id.tv_ayttention)));
            assertEquals(1, follows(app, ALEX, XU));

            // Tapping the row starts the art home with the teacher's id as its id extra.
            Steps.tap(list, 0);
            assertEquals(XU, app.started(ArtHomeV2Activity.class).getStringExtra("id"));
        }
    }

    /** A teacher followed on the art home is among my follows. */
    @Test
    public void followOnTheArtHomeShowsInMyFollows() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, LIN);
            MainActivity main = app.main();
            ArtHomeV2Activity home = openFromHome(app, main, 0);
            home.findViewById(R.id.tv_subscribe).performClick();
            waitUntil("followed", () -> "已关注".equals(text(home, R.id.tv_subscribe)));
            UserAttentionActivity mine = openFollows(app, main);
            RecyclerView list = mine.findViewById(R.id.rv_attention);
            // LIN's list then holds exactly one teacher, the one followed on the first art home
            // reached from the home tab.
            waitUntil("follows", () -> rows(list).size() == 1);
            assertEquals("李知遥", ((UserAttationBean.RowsBean) rows(list).get(0)).getTitle());
        }
    }
}
