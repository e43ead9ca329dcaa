/*
 * Drives the order list and order details screens of a logged-in customer against a stub server,
 * then reads the server's store back to confirm what each action changed. Each test builds its own
 * StubbedApp, logs in and reaches screens by taps or by intents with an id. It then waits with
 * waitRows or waitUntil for the asynchronous answers before asserting. The helpers order and
 * status read an order by orderid so a test can compare the stored paymentstatus with what the
 * screen showed. Row positions and counts rest on the orders the stub store holds for CUSTOMER.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.row;
import static com.zalrivan.app.iart_school.Steps.tapInPopup;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.Steps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * O1 and O2: my orders from the mine tab, with the all / pending / cancelled tabs, the row actions
 * and the details screen of each order type, where a pending order is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOrderTest {

    /**
     * Customer every test logs in as; the row positions, statuses and counts asserted below all
     * rest on this customer's orders in the stub store.
     */
    static final String CUSTOMER = "720345678901234561";

    /**
     * Reads the order straight from the stub server's orders collection by orderid, bypassing the
     * app, so assertions see what the server holds rather than what a screen displays.
     */
    static JsonObject order(StubbedApp app, String id) {
        return app.server.store().find("orders", "orderid", id);
    }

    /**
     * Reads paymentstatus as an int; the tests expect 1002 once a cancel has gone through and
     * write 1001 to make an order count as paid.
     */
    static int status(StubbedApp app, String id) {
        return order(app, id).get("paymentstatus").getAsInt();
    }

    @Test
    public void tabsCancelGoStudyAndBuyAgain() throws Exception {
        // try-with-resources releases the StubbedApp when the test ends, even after a failed
        // assertion, so each test starts from its own app.
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(CUSTOMER);
            // Reaches the list by tapping the order entry of the mine tab; page index 0 is the all
            // tab, 1 pending and 2 cancelled, as the later calls use them.
            UserOrderActivity orders = Steps.fromMine(app, R.id.ll_order, UserOrderActivity.class);
            RecyclerView all = Steps.page(orders, 0, R.id.rv_order);
            waitRows(all, 10);
            assertEquals("音乐类会员·月卡", text(row(all, 0), R.id.tv_name));
            assertEquals("等待付款", text(row(all, 0), R.id.tv_paystatus));

            // Row 4's control button starts the course details screen with the ordered course's
            // id; app.started returns the intent of that start, which Robolectric records without
            // opening the screen.
            row(all, 4).findViewById(R.id.tv_control).performClick();
            assertEquals("715500000000001005", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
            // Row 6 shows a repay button, and it starts the VIP details screen for the membership
            // id rather than for the order.
            assertEquals(android.view.View.VISIBLE, row(all, 6).findViewById(R.id.tv_repay).getVisibility());
            row(all, 6).findViewById(R.id.tv_repay).performClick();
            assertEquals("820000000000000100", app.started(VipDetailsActivity.class).getStringExtra("id"));

            // The cancelled list is fetched before the cancel, so this same RecyclerView can later
            // be seen to grow from 3 to 4 rows.
            RecyclerView cancelled = Steps.page(orders, 2, R.id.rv_order);
            waitRows(cancelled, 3);
            RecyclerView pending = Steps.page(orders, 1, R.id.rv_order);
            waitRows(pending, 4);
            // Cancels the first pending order from its row and confirms in the popup. The server's
            // 1002 is awaited first because both lists reload asynchronously after the cancel.
            row(pending, 0).findViewById(R.id.tv_paycancel).performClick();
            tapInPopup(app, R.id.tv_comfir);
            waitUntil("the cancel", () -> status(app, "820000000000003011") == 1002);
            // Pending going from 4 to 3 and cancelled from 3 to 4 shows that the order moved
            // between the tabs.
            waitRows(pending, 3);
            waitRows(cancelled, 4);
        }
    }

    @Test
    public void eachOrderTypeOpensItsDetailsScreen() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(CUSTOMER);
            UserOrderActivity orders = Steps.fromMine(app, R.id.ll_order, UserOrderActivity.class);
            RecyclerView all = Steps.page(orders, 0, R.id.rv_order);
            waitRows(all, 10);
            // Each entry is a row position in the all list, the details screen that row's order
            // type opens, and the status text that screen should show; rows 4, 7 and 9 are not
            // checked.
            Object[][] expected = {
                    {0, OrderVipDetailsActivity.class, "待支付"}, {1, OrderActivDetailsActivity.class, "待支付"},
                    {2, OrderMarkDetailsActivity.class, "待支付"}, {3, OrderCourseDetailsActivity.class, "待支付"},
                    {5, OrderArtCoinDetailsActivity.class, "购买成功"}, {6, OrderVipDetailsActivity.class, "支付取消"}, {8, OrderActivDetailsActivity.class, "支付取消"}};
            for (Object[] e : expected) {
                // The tap only records the start; app.open then creates the screen with the
                // recorded intent so its views can be read.
                row(all, (Integer) e[0]).performClick();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) e[1];
                Intent intent = app.started(screen);
                Activity details = app.open(screen, intent);
                // Seeing the order id from the start intent on screen means the details request
                // has answered, so the status text compared next is the loaded one.
                waitUntil(screen.getSimpleName(), () -> text(details, R.id.tv_orderid).equals(intent.getStringExtra("id")));
                assertEquals(e[2], text(details, R.id.tv_status));
            }
            // Loading more takes the list from 10 to 16 rows; row 12 opens the course package
            // details screen, which shows the bought status.
            Steps.loadMore(all);
            waitRows(all, 16);
            row(all, 12).performClick();
            CoursePackageDetailsActivity pack = app.open(CoursePackageDetailsActivity.class, app.started(CoursePackageDetailsActivity.class));
            waitUntil("the package order", () -> "购买成功".equals(text(pack, R.id.tv_status)));

            // Opens a pending course order by id and cancels it from its details screen. On
            // success the screen finishes and the store holds 1002.
            OrderCourseDetailsActivity course = app.open(OrderCourseDetailsActivity.class,
                    new Intent(app.app, OrderCourseDetailsActivity.class).putExtra("id", "820000000000003002"));
            waitUntil("the pending course order", () -> "待支付".equals(text(course, R.id.tv_status)));
            course.findViewById(R.id.tv_ordercancel).performClick();
            tapInPopup(app, R.id.tv_comfir);
            waitUntil("the cancel", () -> course.isFinishing());
            assertEquals(1002, status(app, "820000000000003002"));
        }
    }

    /** An order paid meanwhile (elsewhere) is refused when the details screen cancels it. */
    @Test
    public void cancelOfAPaidOrderIsRefused() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(CUSTOMER);
            OrderMarkDetailsActivity mark = app.open(OrderMarkDetailsActivity.class,
                    new Intent(app.app, OrderMarkDetailsActivity.class).putExtra("id", "820000000000003006"));
            waitUntil("the pending order", () -> "待支付".equals(text(mark, R.id.tv_status)));
            // The status is changed in the store after the screen has loaded the order as pending.
            // The screen therefore still offers the cancel while the server now refuses it.
            order(app, "820000000000003006").addProperty("paymentstatus", 1001);
            mark.findViewById(R.id.tv_ordercancel).performClick();
            tapInPopup(app, R.id.tv_comfir);
            // The refusal arrives only as a toast: the order keeps 1001 and the details screen
            // stays open.
            waitUntil("the refusal", () -> "订单已支付或已取消，不能取消".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1001, status(app, "820000000000003006"));
            assertTrue(!mark.isFinishing());
        }
    }
}
