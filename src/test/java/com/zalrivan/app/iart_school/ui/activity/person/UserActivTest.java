/*
 * Follows a customer from the Mine tab to their list of activity orders and on to the ticket
 * screen of one order, then checks how used and expired tickets are drawn. Orders are matched by
 * the ids below, which the stub server's seed data holds. A ticket screen can also be opened
 * directly with an intent carrying the orderid extra. Whether the picture has arrived is judged by
 * the server's recorded request headers and by a private field of the ticket screen, which
 * pictureLoaded reads.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.loadMore;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.tap;
import static com.zalrivan.app.iart_school.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.order.ActivCertificateActivity;
import com.zalrivan.app.iart_school.ui.fragment.main.MineFragment;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P13: my activities (one row per paid ticket order) and their entrance tickets with QR codes. */
@RunWith(RobolectricTestRunner.class)
public class UserActivTest {

    /**
     * The logged-in customer in both tests, whose orders fill eleven rows over two pages.
     */
    static final String ALEX = "720345678901234562";
    /** Two tickets of the spring concert, one of them used. */
    static final String CONCERT_ORDER = "850300000000000001";
    /** One ticket of a violin class held in 2025. */
    static final String PAST_ORDER = "850300000000000002";
    /**
     * Path of the picture request; a non-null lastRequestHeaders for it shows the ticket screen
     * asked for its picture.
     */
    static final String PICTURE = "/iart-api-oaf/api/oaf/customer/queryActivityPic";

    @Test
    public void mineTabOpensMyActivitiesAndTheirTickets() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, ALEX);
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();
            idle();
            main.findFragment(MineFragment.class).getView().findViewById(R.id.ll_activ).performClick();
            UserActivActivity mine = app.open(UserActivActivity.class, app.started(UserActivActivity.class));
            RecyclerView list = mine.findViewById(R.id.rv_activ);
            // Ten rows make the first page, and loading more adds the eleventh.
            waitUntil("the first page", () -> rows(list).size() == 10);
            loadMore(mine.findViewById(R.id.smart_activ), list);
            waitUntil("the second page", () -> rows(list).size() == 11);

            List<?> orders = rows(list);
            // Scans for the concert order's row, because its position depends on the list's order;
            // the loop relies on that order being among the eleven rows.
            int concert = 0;
            while (!CONCERT_ORDER.equals(((ActivityBean.RowsBean) orders.get(concert)).getOrderid())) {
                concert++;
            }
            tap(list, concert);
            // Tapping the row starts the ticket screen with the order id as its orderid extra.
            Intent intent = app.started(ActivCertificateActivity.class);
            assertEquals(CONCERT_ORDER, intent.getStringExtra("orderid"));
            ActivCertificateActivity tickets = app.open(ActivCertificateActivity.class, intent);
            waitUntil("the tickets", () -> "春日钢琴音乐会：肖邦与德彪西".equals(text(tickets, R.id.tv_title)));
            assertEquals("地址：上海市徐汇区汾阳路 20 号 上海音乐学院贺绿汀音乐厅", text(tickets, R.id.tv_address));
            assertEquals("单人票", text(tickets, R.id.tv_tickettype));
            assertEquals("2", text(tickets, R.id.tv_count));
            assertEquals("入场码：38271645", text(tickets, R.id.tv_code));
            // The pager has one page per ticket, so the concert order's two tickets give two
            // pages.
            assertEquals(2, ((ViewPager) tickets.findViewById(R.id.vpage_code)).getAdapter().getCount());

            // Both the request and the stored reply are awaited, since the image tap opens the
            // activity details only once the reply is on the screen.
            waitUntil("the activity picture", () -> app.server.lastRequestHeaders(PICTURE) != null && pictureLoaded(tickets));
            tickets.findViewById(R.id.iv_activ).performClick();
            assertEquals("850100000000000001", app.started(ActivV2DetailsActivity.class).getStringExtra("id"));
        }
    }

    /** A used ticket and a ticket whose session is over are struck through and marked. */
    @Test
    public void usedAndExpiredTicketsAreStruckThrough() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            logIn(app, ALEX);
            for (String order : new String[]{CONCERT_ORDER, PAST_ORDER}) {
                ActivCertificateActivity tickets = app.open(ActivCertificateActivity.class,
                        new Intent(app.app, ActivCertificateActivity.class).putExtra("orderid", order));
                waitUntil("the tickets", () -> text(tickets, R.id.tv_code).startsWith("入场码："));
                TextView code = tickets.findViewById(R.id.tv_code);
                // The strike-through flag is tested as one bit of the paint's flags, so other
                // flags do not matter; the order id is the failure message.
                assertTrue(order, (code.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
                ViewPager pages = tickets.findViewById(R.id.vpage_code);
                // The first ticket's page shows its status mark.
                assertEquals(View.VISIBLE, pages.getChildAt(0).findViewById(R.id.iv_vcodestatus).getVisibility());
            }
            // The past order's ticket ends with status 1009 in the store.
            assertEquals(1009, app.server.store().find("tickets", "orderid", PAST_ORDER).get("ticketstatus").getAsInt());
        }
    }

    /** Whether queryActivityPic's reply has reached the screen (its image tap needs it). */
    private static boolean pictureLoaded(ActivCertificateActivity screen) {
        try {
            // Reads the private field by reflection; a renamed or missing field becomes an
            // AssertionError that fails the test.
            Field bean = ActivCertificateActivity.class.getDeclaredField("activCertificationPicBean");
            bean.setAccessible(true);
            return bean.get(screen) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
