/*
 * Drives the course and package purchase flows end to end against the stubbed server and checks
 * what each screen shows. A course's price row, or a package page's JavaScript bridge, starts a
 * pay activity; the test opens it with the started intent and waits for the data that loads later
 * (coupon, buyer). A priced product then leads to its order details screen, and the test reads the
 * saved order from the server's store to check its amount and status. A free product leads to a
 * success screen instead. Each test builds its own StubbedApp in try-with-resources, so no screen
 * or server state carries from one test to the next.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.COURSE;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.LIN;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.details;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.order.CoursePackageDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderCourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.web.AndroidWithJs;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * C4 and C5: a course bought from its details and a package from its web page. The pay screen
 * shows the product, its price and validity, the buyer and the first coupon; the payment stand-in
 * answers unpaid, so the order stays pending and its details screen opens. A free course or
 * package completes at once through the success screen, and the course counts as bought.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyTest {

    /**
     * The product id the course's pay screen must receive as its "id" extra when the course is
     * bought from its details.
     */
    static final String COURSE_PRODUCT = "840400000000000001";
    /**
     * A course that takes the free path: its pay button reads "确定", the paid section is hidden and
     * the success screen shows ¥0.0.
     */
    static final String FREE_COURSE = "715500000000001012";
    /**
     * Handed to packageCheckout as the product the web page buys; it leads straight to the package
     * success screen.
     */
    static final String FREE_PACKAGE = "870400000000000001";

    /**
     * Price trace: the list price ¥99.0 less the 5-yuan coupon gives the ¥94.0 pay price, and the
     * same 94.0 is saved as the order's totalactualprice.
     */
    @Test
    public void buyACourseFromItsDetails() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The buyer's name and phone on the pay screen come from the logged-in account, so
            // logging in must come before the details open.
            app.logInAs(LIN);
            // details() returns only once the title is filled, so the price row is clicked on a
            // course that has loaded.
            CourseDetailsActivity details = details(app, COURSE);
            details.findViewById(R.id.rlPrice).performClick();
            // The click only records an intent; Robolectric does not launch it, so the test opens
            // the pay activity itself with that intent.
            Intent buy = app.started(CourseV2PayActivity.class);
            assertEquals(COURSE_PRODUCT, buy.getStringExtra("id"));
            CourseV2PayActivity pay = app.open(CourseV2PayActivity.class, buy);
            // The pay price reaches ¥94.0 only after the first coupon has been applied, so the
            // test waits for it instead of asserting at once.
            waitUntil("the first coupon", () -> "¥94.0".equals(text(pay, R.id.tv_payprice)));
            // The buyer loads separately from the coupon, so it needs its own wait.
            waitUntil("the buyer", () -> text(pay, R.id.tv_username).length() > 0);
            assertEquals("钢琴入门：从零开始弹奏", text(pay, R.id.tv_title));
            assertEquals("2章5讲", text(pay, R.id.tv_chapter));
            assertEquals("¥99.0", text(pay, R.id.tv_price));
            assertEquals("2099-12-31前", text(pay, R.id.tv_validperiod));
            assertEquals("(全场通用5元券)", text(pay, R.id.tv_couponcount));
            assertEquals("林小满", text(pay, R.id.tv_username));
            assertEquals("13800138000", text(pay, R.id.tv_phonenumber));

            // The payment step answers unpaid, so a cancellation toast appears and the order
            // details screen starts in place of a success screen.
            pay.findViewById(R.id.tv_pay).performClick();
            // This start is awaited because it comes only after the order has been created.
            Intent unpaid = Steps.awaitStarted(app, OrderCourseDetailsActivity.class);
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
            // The order is looked up in the server's store by the id the details intent carries,
            // so the check covers what was saved and not only what is shown.
            JsonObject order = app.server.store().find("orders", "orderid", unpaid.getStringExtra("id"));
            // The saved payment status of this unpaid order must be 1000.
            assertEquals(1000, order.get("paymentstatus").getAsInt());
            assertEquals(94.0, order.get("totalactualprice").getAsDouble(), 0);
            OrderCourseDetailsActivity pending = app.open(OrderCourseDetailsActivity.class, unpaid);
            // The pending screen loads its order after it opens, so the test waits for the "待支付"
            // status before reading the other fields.
            waitUntil("the pending order", () -> "待支付".equals(text(pending, R.id.tv_status)));
            assertEquals("5节", text(pending, R.id.tv_coursecount));
            assertEquals("李知遥 中央音乐学院钢琴系副教授", text(pending, R.id.tv_profile));
            // The expiry here is the bare date, without the "前" suffix the pay screen adds to the
            // same validity.
            assertEquals("2099-12-31", text(pending, R.id.tv_epirationedate));
        }
    }

    /** The buyer changed on the pay screen to an account without coupons pays the full price. */
    @Test
    public void anotherBuyerWithoutCouponsPaysTheFullPrice() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            details(app, COURSE).findViewById(R.id.rlPrice).performClick();
            CourseV2PayActivity pay = app.open(CourseV2PayActivity.class, app.started(CourseV2PayActivity.class));
            // Waiting for ¥94.0 first shows that the first buyer's coupon was applied, so the
            // later ¥99.0 proves it was dropped and not simply never loaded.
            waitUntil("the first coupon", () -> "¥94.0".equals(text(pay, R.id.tv_payprice)));
            // The change-buyer row starts the verification-code login screen.
            pay.findViewById(R.id.rl_chnageuser).performClick();
            LoginByVcodeV2Activity login = app.open(LoginByVcodeV2Activity.class, app.started(LoginByVcodeV2Activity.class));
            Steps.smsLogIn(app, login, "13912345678");
            // The pay screen reloads the new buyer's coupons after the login; "(暂无可用)" shows that
            // none apply, and only then is the price read.
            waitUntil("the new buyer's coupons", () -> "(暂无可用)".equals(text(pay, R.id.tv_couponcount)));
            assertEquals("¥99.0", text(pay, R.id.tv_payprice));

            pay.findViewById(R.id.tv_pay).performClick();
            Intent unpaid = Steps.awaitStarted(app, OrderCourseDetailsActivity.class);
            JsonObject order = app.server.store().find("orders", "orderid", unpaid.getStringExtra("id"));
            // With no coupon the saved total is the full 99.0, not 94.0.
            assertEquals(99.0, order.get("totalactualprice").getAsDouble(), 0);
        }
    }

    /** Back from the success screen, as its close button, refreshes the course as bought. */
    @Test
    public void aFreeCourseIsBoughtAtOnce() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            CourseDetailsActivity details = details(app, FREE_COURSE);
            // The free course still shows the buy label beforehand, so the later "开始学习" can come
            // only from the purchase.
            assertEquals("立即购买", text(details, R.id.tv_buy));
            details.findViewById(R.id.rlPrice).performClick();
            CourseV2PayActivity pay = app.open(CourseV2PayActivity.class, app.started(CourseV2PayActivity.class));
            // The pay button switches to "确定" only once the product has loaded as free.
            waitUntil("the free course", () -> "确定".equals(text(pay, R.id.tv_pay)));
            assertEquals(View.GONE, pay.findViewById(R.id.ll_piad).getVisibility());
            pay.findViewById(R.id.tv_pay).performClick();
            // A zero price goes straight to the success activity with no payment step.
            CoursePaySuccessActivity paid = app.open(CoursePaySuccessActivity.class,
                    Steps.awaitStarted(app, CoursePaySuccessActivity.class));
            assertEquals("支付¥0.0", text(paid, R.id.tv_price));
            paid.onBackPressed();
            // The details screen refreshes itself on return, so the test waits for the bought
            // label.
            waitUntil("the course bought", () -> "开始学习".equals(text(details, R.id.tv_buy)));
            // Once the course counts as bought, the trial row is hidden.
            assertEquals(View.GONE, details.findViewById(R.id.llTrysee).getVisibility());
        }
    }

    /** The package's pay screen, opened by the package's web page. */
    static CoursePackgeV2PayActivity packageCheckout(StubbedApp app, String productId) {
        // The page's own packageid is fixed; the product actually bought is whatever productId
        // comes through the bridge, so one page serves both the priced and the free package.
        WebActivity page = app.open(WebActivity.class, new Intent(app.app, WebActivity.class)
                .putExtra("url", "http://app.school.example:9090/#/course/coursePackage?packageid=840500000000000001"));
        // webView() finds the WebView at any depth under ll_show_web; Robolectric's shadow returns
        // the object registered under "android", the one page script would call.
        AndroidWithJs bridge = (AndroidWithJs) shadowOf(webView(page.findViewById(R.id.ll_show_web))).getJavascriptInterface("android");
        // Calls the bridge directly with the JSON a page would pass, e.g.
        // {"productid":"870400000000000001"} for FREE_PACKAGE; this starts the package pay
        // activity.
        bridge.toBuyCoursePackage("{\"productid\":\"" + productId + "\"}");
        CoursePackgeV2PayActivity pay = app.open(CoursePackgeV2PayActivity.class, app.started(CoursePackgeV2PayActivity.class));
        // Returns only once the price is filled, so callers can read product fields at once;
        // coupon and buyer may still be loading, which is why the priced test waits for them.
        waitUntil("the package", () -> text(pay, R.id.tv_price).length() > 0);
        return pay;
    }

    /**
     * The package version of the course purchase: the first coupon brings ¥159.0 down to ¥154.0,
     * and the pending package order shows that same ¥154.0.
     */
    @Test
    public void buyAPackageFromItsWebPage() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            CoursePackgeV2PayActivity pay = packageCheckout(app, "840400000000000101");
            waitUntil("the first coupon", () -> "¥154.0".equals(text(pay, R.id.tv_payprice)));
            waitUntil("the buyer", () -> text(pay, R.id.tv_username).length() > 0);
            assertEquals("2门课", text(pay, R.id.tv_coursecount));
            assertEquals("¥159.0", text(pay, R.id.tv_price));
            assertEquals("2099-12-31前", text(pay, R.id.tv_validperiod));
            assertEquals("林小满", text(pay, R.id.tv_username));

            pay.findViewById(R.id.tv_pay).performClick();
            // An unpaid package opens the package order details, not the course order details.
            Intent unpaid = Steps.awaitStarted(app, CoursePackageDetailsActivity.class);
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
            CoursePackageDetailsActivity pending = app.open(CoursePackageDetailsActivity.class, unpaid);
            waitUntil("the pending order", () -> "待支付".equals(text(pending, R.id.tv_status)));
            assertEquals("钢琴启蒙套餐（入门 + 车尔尼599）", text(pending, R.id.tv_title));
            assertEquals("¥154.0", text(pending, R.id.tv_price));
            assertEquals("2门课", text(pending, R.id.tv_coursecount));
            assertEquals("2099-12-31", text(pending, R.id.tv_epirationedate));
        }
    }

    /** A free package: its success screen leads to the study centre, which lists its courses. */
    @Test
    public void aFreePackageIsStudiedAtOnce() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            CoursePackgeV2PayActivity pay = packageCheckout(app, FREE_PACKAGE);
            // No wait is needed here, because packageCheckout has already waited for the product
            // to load.
            assertEquals("确定", text(pay, R.id.tv_pay));
            pay.findViewById(R.id.tv_pay).performClick();
            CoursePackageV2PaySuccessActivity paid = app.open(CoursePackageV2PaySuccessActivity.class,
                    Steps.awaitStarted(app, CoursePackageV2PaySuccessActivity.class));
            assertEquals("支付¥0.0", text(paid, R.id.tv_price));
            paid.findViewById(R.id.tv_studycenter).performClick();
            // The study-centre button starts MainActivity with type 2; the default of 0 makes a
            // missing extra fail this check.
            assertEquals(2, app.started(MainActivity.class).getIntExtra("type", 0));

            MainActivity main = app.main();
            // This tab lists the courses the account can study, which now include the free
            // package's courses.
            main.findViewById(R.id.rb_cell).performClick();
            RecyclerView list = main.findViewById(R.id.rvRecordCourse);
            waitUntil("the package's courses", () -> Steps.count(list) > 2);
            // the tab lays out its indicator 100 ms after it shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals("素描静物：结构与光影", Steps.text(list, 0, R.id.tv_tearchtitle));
            assertEquals("油画风景写生", Steps.text(list, 1, R.id.tv_tearchtitle));
        }
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, otherwise the first WebView
     * found among its children in order. It returns null for null, for a view that is not a
     * ViewGroup, or when nothing below is a WebView.
     */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the loop condition keeps non-group views out of the loop, so the
        // cast to ViewGroup is reached only for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
