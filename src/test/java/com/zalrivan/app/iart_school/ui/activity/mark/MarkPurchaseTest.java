package com.zalrivan.app.iart_school.ui.activity.mark;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderMarkDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;
import com.zalrivan.stubserver.Json;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * M5 and M6: a marking package and count chosen from the teacher's art home, the checkout with
 * the purchase limit (what the customer bought before counts), and the paid screen, which opens
 * the upload for a voucher of the order; a paid package's order is left unpaid (the Alipay
 * stand-in), a free one needs no payment.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkPurchaseTest {

    static final String LIN = "720345678901234561";
    /** 周清和: single markings (limit 5, LIN bought 3 of them in order 863...003) and packages of 3. */
    static final String ZHOU = "702113450291740673";
    static final String ORDER_PATH = "/iart-api-oaf/api/oaf/customer/order";

    /** The art home's "book marking" button; the packages shown. */
    static ChoseMarkCountActivity packagesFromArtHome(StubbedApp app) {
        ChoseMarkCountActivity packages = packagesFromArtHome(app, ZHOU, "周清和");
        assertEquals("810000000000000003", packages.getIntent().getStringExtra("id"));
        return packages;
    }

    /** The teacher's art home, its "book marking" button; the packages shown (2 or more). */
    static ChoseMarkCountActivity packagesFromArtHome(StubbedApp app, String teacherId, String teacherName) {
        app.logInAs(LIN);
        ArtHomeV2Activity home = app.open(ArtHomeV2Activity.class,
                new Intent(app.app, ArtHomeV2Activity.class).putExtra("id", teacherId));
        waitUntil("the art home", () -> teacherName.contentEquals(((TextView) home.findViewById(R.id.tv_teachername)).getText()));
        // the art home measures its tab bar 200 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        home.findViewById(R.id.tv_tomark).performClick();
        ChoseMarkCountActivity packages = app.open(ChoseMarkCountActivity.class, app.started(ChoseMarkCountActivity.class));
        waitUntil("the packages", () -> rows(packages.findViewById(R.id.rvcount)).size() >= 2
                && ((TextView) packages.findViewById(R.id.tv_productname)).length() > 0);
        return packages;
    }

    /** Taps the count buttons n times. */
    static void tap(ChoseMarkCountActivity packages, int id, int times) {
        for (int i = 0; i < times; i++) {
            packages.findViewById(id).performClick();
            idle();
        }
    }

    static MarkPayActivity checkout(StubbedApp app, ChoseMarkCountActivity packages) {
        packages.findViewById(R.id.tv_comfir).performClick();
        MarkPayActivity pay = app.open(MarkPayActivity.class, app.started(MarkPayActivity.class));
        waitUntil("the buyer and coupons", () -> "林小满".contentEquals(((TextView) pay.findViewById(R.id.tv_username)).getText())
                && ((TextView) pay.findViewById(R.id.tv_couponcount)).getText().toString().startsWith("("));
        return pay;
    }

    @Test
    public void packageAndCountFromTheArtHome() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ChoseMarkCountActivity packages = packagesFromArtHome(app);
            RecyclerView list = packages.findViewById(R.id.rvcount);
            assertEquals("楷书作品点评", ((TextView) packages.findViewById(R.id.tv_productname)).getText().toString());
            assertEquals("单次  (限购5次)", ((TextView) Steps.row(list, 0).findViewById(R.id.tv_tikettype)).getText().toString());
            assertEquals("¥79.0", ((TextView) Steps.row(list, 0).findViewById(R.id.tv_price)).getText().toString());
            TextView count = packages.findViewById(R.id.tv_count);
            // the count stops at the package's limit
            tap(packages, R.id.iv_add, 6);
            assertEquals("5", count.getText().toString());
            assertFalse(packages.findViewById(R.id.iv_add).isEnabled());
            // another package starts again from 1
            Steps.tap(list, 1);
            assertEquals("1", count.getText().toString());
            tap(packages, R.id.iv_add, 1);

            packages.findViewById(R.id.tv_comfir).performClick();
            Intent pay = app.started(MarkPayActivity.class);
            assertEquals("楷书作品点评", pay.getStringExtra("name"));
            assertEquals(2, pay.getIntExtra("limitcount", 0));
            assertEquals(2, pay.getIntExtra("count", 0));
            assertEquals(414.0, pay.getDoubleExtra("price", 0), 0.001);
        }
    }

    @Test
    public void checkoutShowsTheOrderAndPlacesItWithinTheLimit() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ChoseMarkCountActivity packages = packagesFromArtHome(app);
            tap(packages, R.id.iv_add, 1);
            MarkPayActivity pay = checkout(app, packages);
            assertEquals("楷书作品点评", ((TextView) pay.findViewById(R.id.tv_productname)).getText().toString());
            assertEquals("x2", ((TextView) pay.findViewById(R.id.tv_count)).getText().toString());
            // the first coupon that fits is taken off at once
            assertEquals("(全场通用5元券)", ((TextView) pay.findViewById(R.id.tv_couponcount)).getText().toString());
            assertEquals("153.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
            assertEquals("13800138000", ((TextView) pay.findViewById(R.id.tv_phonenumber)).getText().toString());
            // 3 bought before + 2 stays within 5: the order is placed; Alipay (its stand-in) is
            // left unpaid, so the order's details open
            pay.findViewById(R.id.tv_next).performClick();
            String orderId = Steps.awaitStarted(app, OrderMarkDetailsActivity.class).getStringExtra("id");
            JsonObject order = app.server.store().find("orders", "orderid", orderId);
            assertEquals(1000, Json.integer(order, "paymentstatus", 0));
            assertEquals(153.0, order.get("totalactualprice").getAsDouble(), 0.001);
        }
    }

    /** A free package (王一帆's trial) is confirmed without paying and opens the paid screen. */
    @Test
    public void aFreePackageIsConfirmedWithoutPaying() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ChoseMarkCountActivity packages = packagesFromArtHome(app, "702113450291740676", "王一帆");
            RecyclerView list = packages.findViewById(R.id.rvcount);
            // cheapest first: the trial
            assertEquals("免费", Steps.text(list, 0, R.id.tv_price));
            Steps.tap(list, 0);
            MarkPayActivity pay = checkout(app, packages);
            assertEquals("确定", ((TextView) pay.findViewById(R.id.tv_next)).getText().toString());
            pay.findViewById(R.id.tv_next).performClick();
            String orderId = Steps.awaitStarted(app, MarkPaySuccessActivity.class).getStringExtra("id");
            assertEquals(1004, Json.integer(app.server.store().find("orders", "orderid", orderId), "paymentstatus", 0));
        }
    }

    /** The limit counts the quantity chosen, not one: 3 bought + 3 is over 5. */
    @Test
    public void aCountOverThePurchaseLimitIsRefused() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ChoseMarkCountActivity packages = packagesFromArtHome(app);
            tap(packages, R.id.iv_add, 2);
            MarkPayActivity pay = checkout(app, packages);
            pay.findViewById(R.id.tv_next).performClick();
            waitUntil("the refusal", () -> "您还剩2次购买机会".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(app.server.lastRequestHeaders(ORDER_PATH));
        }
    }

    /** The paid screen as the checkout opens it for a paid order (LIN's order of 周清和's markings). */
    @Test
    public void paidScreenOpensTheUploadForAVoucherOfTheOrder() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            MarkPaySuccessActivity paid = app.open(MarkPaySuccessActivity.class, new Intent(app.app, MarkPaySuccessActivity.class)
                    .putExtra("id", "863000000000000003").putExtra("price", "237.0"));
            assertEquals("支付¥237.0", ((TextView) paid.findViewById(R.id.tv_price)).getText().toString());
            paid.findViewById(R.id.iv_toolbarend).performClick();
            assertEquals("http://app.lessons.example:9090/#/mine/serve", app.started(WebActivity.class).getStringExtra("url"));
            idle();
            paid.findViewById(R.id.tv_uploadwork).performClick();
            waitUntil("the upload", () -> paid.isFinishing());
            Intent upload = app.started(UseMarkActivity.class);
            assertNotNull(app.server.store().find("businessvouchers", "businessvoucherid", upload.getStringExtra("id")));
            assertEquals("周清和", upload.getStringExtra("name"));
        }
    }
}
