/*
 * End-to-end Robolectric tests of offline activities against a stub server seeded with fixed ids.
 * They cover the paged list from the home tab, the details screen and its login gate for sign-up,
 * choosing a session, ticket type and count, and the pay screen with its coupon and purchase
 * limit. They also cover free tickets and the QR pages of a paid order. Each test builds its own
 * StubbedApp, drives views directly, waits for asynchronous loads with waitUntil, and then
 * inspects the intents started and the server's store.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.awaitStarted;
import static com.zalrivan.app.iart_school.Steps.loadMore;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.tap;
import static com.zalrivan.app.iart_school.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** L1 to L4: offline activities from the home tab's link to their paid entrance tickets. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /** Three sessions (the first is over), single/double/family tickets at 80/150/260, limits 4/2/1. */
    static final String SPRING_CONCERT = "850100000000000001";
    /**
     * Its details button shows the sold-out status and is disabled.
     */
    static final String SOLD_OUT = "850100000000000002";
    /**
     * Its details button shows the stopped status and is disabled.
     */
    static final String STOPPED = "850100000000000003";
    /** A free calligraphy class: one free single ticket. */
    static final String FREE_ACTIVITY = "850100000000000004";
    /** Alex bought two single tickets of the spring concert (order 1, one ticket used), Lin two more. */
    static final String ALEX = "720345678901234562";
    /**
     * LIN has no earlier tickets, so the purchase limit does not block LIN's purchases below.
     */
    static final String LIN = "720345678901234561";
    /**
     * Alex's spring concert order, whose two tickets show as QR pages in
     * payTicketsThenShowTheQrTickets.
     */
    static final String ALEX_CONCERT_ORDER = "850300000000000001";
    /**
     * Order endpoint path; a null result from lastRequestHeaders for it means no order request
     * reached the server.
     */
    static final String ORDER = "/iart-api-oaf/api/oaf/customer/order";

    /** L1: the home tab's activity link opens the list, which pages and opens an activity. */
    @Test
    public void homeLinkListsActivitiesPageByPage() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = app.main();
            main.findViewById(R.id.ll_home_activ).performClick();
            ActivActivity screen = app.open(ActivActivity.class, app.started(ActivActivity.class));
            RecyclerView list = screen.findViewById(R.id.rvActiv);
            // The first page holds ten rows; rows 1 and 2 are the sold-out and the stopped
            // activity.
            waitUntil("the first page", () -> rows(list).size() == 10);
            assertEquals("售罄", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_activstatus));
            assertEquals("停售", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_activstatus));
            // After loading more the list has eleven rows, so the second page adds just one.
            loadMore(screen.findViewById(R.id.smartActiv), list);
            waitUntil("the second page", () -> rows(list).size() == 11);
            // Row 0 is the spring concert, whose id goes to the details screen as the "id" extra.
            tap(list, 0);
            assertEquals(SPRING_CONCERT, app.started(ActivV2DetailsActivity.class).getStringExtra("id"));
        }
    }

    /** L2: the details, and signing up once logged in. */
    @Test
    public void detailsSignUpAfterLogin() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ActivV2DetailsActivity details = app.open(ActivV2DetailsActivity.class,
                    new Intent(app.app, ActivV2DetailsActivity.class).putExtra("id", SPRING_CONCERT));
            // The details load asynchronously, so the title is awaited before the other fields are
            // read.
            waitUntil("the details", () -> text(details, R.id.tvTitle).equals("春日钢琴音乐会：肖邦与德彪西"));
            assertEquals("地址: 上海市徐汇区汾阳路 20 号 上海音乐学院贺绿汀音乐厅", text(details, R.id.tvAddress));
            assertEquals("时间: 2024-03-16 至 2031-05-25", text(details, R.id.tvTime));
            // The button shows the lowest of the 80/150/260 ticket prices.
            assertEquals("¥80.0起/人报名", text(details, R.id.tvSginup));
            assertEquals("收藏", text(details, R.id.tvSubscribe));

            // Logged out, the tap opens the code login; after logInAs, the same tap opens ticket
            // selection for this activity.
            details.findViewById(R.id.tvSginup).performClick();
            app.started(LoginByVcodeV2Activity.class);
            app.logInAs(LIN);
            details.findViewById(R.id.tvSginup).performClick();
            assertEquals(SPRING_CONCERT, app.started(SelectTicketTypeActivity.class).getStringExtra("id"));
        }
    }

    @Test
    public void soldOutAndStoppedActivitiesTakeNoSignUp() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            // Each case pairs an activity id with the status its button shows once loaded; either
            // way the button is disabled.
            String[][] cases = {{SOLD_OUT, "售罄"}, {STOPPED, "停售"}};
            for (String[] c : cases) {
                ActivV2DetailsActivity details = app.open(ActivV2DetailsActivity.class,
                        new Intent(app.app, ActivV2DetailsActivity.class).putExtra("id", c[0]));
                waitUntil(c[1], () -> text(details, R.id.tvSginup).equals(c[1]));
                assertFalse(details.findViewById(R.id.tvSginup).isEnabled());
            }
        }
    }

    /** L3: the first session not over is chosen; the count stops at the ticket type's limit. */
    @Test
    public void chooseSessionTicketTypeAndCount() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            Intent open = new Intent(app.app, SelectTicketTypeActivity.class).putExtra("id", SPRING_CONCERT);
            // "next" before the sessions have arrived (setup() without its idling visible()) takes no ticket
            ActivityController<SelectTicketTypeActivity> early = Robolectric.buildActivity(SelectTicketTypeActivity.class, open)
                    .create().start().postCreate(null).resume();
            // No activity is started, because no session is loaded yet.
            early.get().findViewById(R.id.tvNext).performClick();
            assertNull(shadowOf(app.app).getNextStartedActivity());
            // Tears the early screen down before a fresh one is opened with the same intent.
            early.pause().stop().destroy();

            SelectTicketTypeActivity select = app.open(SelectTicketTypeActivity.class, open);
            // The three sessions arrive; the first is over, so its date view is disabled and the
            // next session is selected.
            waitUntil("the sessions", () -> rows(select.findViewById(R.id.rvDate)).size() == 3);
            RecyclerView dates = select.findViewById(R.id.rvDate);
            assertFalse(dates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date).isEnabled());
            // The default single ticket at count 1 costs 80.
            assertEquals("80.0", text(select, R.id.tvPrice));

            // Two taps raise the count from 1 to 3 (limit 4), and the price becomes 3 × 80 = 240.
            select.findViewById(R.id.ivAdd).performClick();
            select.findViewById(R.id.ivAdd).performClick();
            assertEquals("3", text(select, R.id.tvCount));
            assertEquals("240.0", text(select, R.id.tvPrice));

            // Choosing the double ticket (150, limit 2) resets the count to 1. One tap reaches the
            // limit of 2, which disables the add button, and the price becomes 2 × 150 = 300.
            tap(select.findViewById(R.id.rvTicketType), 1);
            assertEquals("1", text(select, R.id.tvCount));
            select.findViewById(R.id.ivAdd).performClick();
            assertEquals("2", text(select, R.id.tvCount));
            assertFalse(select.findViewById(R.id.ivAdd).isEnabled());
            assertEquals("300.0", text(select, R.id.tvPrice));

            select.findViewById(R.id.tvNext).performClick();
            Intent pay = app.started(ActivV2PayActivity.class);
            // The pay intent carries the product of the selected session and type, type code 1001
            // for the double ticket (1000 is the single ticket), the count, the limit, the
            // session's time and the total.
            assertEquals("850120000000102002", pay.getStringExtra("productid"));
            assertEquals(1001, pay.getIntExtra("tikettype", 0));
            assertEquals(2, pay.getIntExtra("quantity", 0));
            assertEquals(2, pay.getIntExtra("limitcount", 0));
            assertEquals("2031-05-18 周日 14:00-17:00", pay.getStringExtra("time"));
            assertEquals(300f, pay.getFloatExtra("totalcount", 0), 0);
        }
    }

    /**
     * L4: paying tickets checks the purchase limit, takes the first coupon and sends the order; the
     * Alipay stand-in ends unpaid, so the order stays pending and its details open. A paid order's
     * tickets show as QR pages.
     */
    @Test
    public void payTicketsThenShowTheQrTickets() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            // A single ticket (type 1000), count 2 and limit 4, with a total of 2 × 80 = 160.
            ActivV2PayActivity pay = openPay(app, SPRING_CONCERT, "850120000000102001", 1000, 2, 4, 160f);
            assertEquals("x2", text(pay, R.id.tv_count));
            assertEquals("单人票", text(pay, R.id.tv_tikettype));
            // The first coupon takes 5 off the 160, which leaves 155 to pay.
            waitUntil("the first coupon", () -> "(全场通用5元券)".equals(text(pay, R.id.tv_couponcount)));
            assertEquals("155.0", text(pay, R.id.tv_price));
            pay.findViewById(R.id.tv_next).performClick();
            // Payment ends cancelled, so a toast says so and the order details open for an order
            // stored with payment status 1000 and the 155 total.
            Intent unpaid = awaitStarted(app, OrderActivDetailsActivity.class);
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
            JsonObject order = app.server.store().find("orders", "orderid", unpaid.getStringExtra("id"));
            assertEquals(1000, order.get("paymentstatus").getAsInt());
            assertEquals(155.0, order.get("totalactualprice").getAsDouble(), 0);
            assertEquals(SPRING_CONCERT, Json.string(order, "activityid"));
            OrderActivDetailsActivity pending = app.open(OrderActivDetailsActivity.class, unpaid);
            waitUntil("the pending order", () -> "待支付".equals(text(pending, R.id.tv_status)));

            // Alex's order holds two tickets, the first of them used.
            app.logInAs(ALEX);
            // The static starter queues the intent, which app.started picks up before the screen
            // is opened.
            ActivPaySuccessActivity.startActivity(app.app, ALEX_CONCERT_ORDER, "160.0");
            ActivPaySuccessActivity paid = app.open(ActivPaySuccessActivity.class, app.started(ActivPaySuccessActivity.class));
            ViewPager pages = paid.findViewById(R.id.vpage_code);
            // The pages load asynchronously; one page per ticket gives a count of 2.
            waitUntil("the tickets", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
            assertEquals("支付¥160.0", text(paid, R.id.tv_price));
            TextView code = paid.findViewById(R.id.tv_code);
            // Page 0 is the used ticket, so its code is struck through. Page 1 shows a different
            // code without the strike, and going back restores it, so the shared code view is
            // rewritten on each page change.
            assertEquals("入场码：38271645", code.getText().toString());
            assertTrue("a used ticket is struck through", struck(code));
            pages.setCurrentItem(1);
            idle();
            assertNotEquals("入场码：38271645", code.getText().toString());
            assertFalse("a valid ticket is not", struck(code));
            pages.setCurrentItem(0);
            idle();
            assertTrue(struck(code));
        }
    }

    /** A free ticket completes at once through the free path, and its entrance ticket shows. */
    @Test
    public void aFreeTicketShowsAtOnce() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            // Free activity: single ticket, count 1, limit 1, total 0, so the button reads confirm
            // instead of offering payment.
            ActivV2PayActivity pay = openPay(app, FREE_ACTIVITY, "850120000000401001", 1000, 1, 1, 0f);
            assertEquals("确定", text(pay, R.id.tv_next));
            pay.findViewById(R.id.tv_next).performClick();
            ActivPaySuccessActivity paid = app.open(ActivPaySuccessActivity.class, awaitStarted(app, ActivPaySuccessActivity.class));
            ViewPager pages = paid.findViewById(R.id.vpage_code);
            waitUntil("the ticket", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
            // The entrance code is eight digits after the label.
            assertTrue(text(paid, R.id.tv_code).matches("入场码：\\d{8}"));
            // Exactly one ticket row exists for Lin and the free activity, so the free path stored
            // a single ticket.
            assertEquals(1, app.server.store().list("tickets").stream()
                    .filter(t -> LIN.equals(Json.string(t, "customerid")) && FREE_ACTIVITY.equals(Json.string(t, "activityid"))).count());
        }
    }

    /** Tickets bought before count against the ticket type's limit. */
    @Test
    public void purchaseLimitCountsTicketsBoughtBefore() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            // Alex already holds two single tickets against a limit of 4, so asking for 3 is
            // refused and the toast reports 4 − 2 = 2 chances left.
            ActivV2PayActivity pay = openPay(app, SPRING_CONCERT, "850120000000102001", 1000, 3, 4, 240f);
            pay.findViewById(R.id.tv_next).performClick();
            waitUntil("the limit toast", () -> "您还剩2次购买机会".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(app.server.lastRequestHeaders(ORDER));
        }
    }

    /** The pay screen as the ticket choice (L3) opens it. */
    private static ActivV2PayActivity openPay(StubbedApp app, String activity, String product, int ticketType, int quantity,
                                              int limit, float total) {
        // Title, address and time are fixed strings; only the ids, type, count, limit and total
        // vary per call.
        ActivV2PayActivity.startActivity(app.app, activity, product, "春日钢琴音乐会：肖邦与德彪西",
                "地址: 上海", ticketType, quantity, limit, "2031-05-18 周日 14:00-17:00", total);
        return app.open(ActivV2PayActivity.class, app.started(ActivV2PayActivity.class));
    }

    /**
     * Only the strike-through bit of the paint flags is tested, ignoring the others.
     */
    private static boolean struck(TextView text) {
        return (text.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }
}
