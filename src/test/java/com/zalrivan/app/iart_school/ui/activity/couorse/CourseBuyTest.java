package com.zalrivan.app.iart_school.ui.activity.couorse;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.COURSE;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.LIN;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.details;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.web.AndroidWithJs;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C4 and C5: buying a course from its details and a package from its web page shows the pay
 * screen with the product, its price and validity and the buyer; once paid, leaving the success
 * screen shows the course as bought. (The order, coupons and payment are the orders area's.)
 */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyTest {

    static final String COURSE_PRODUCT = "840400000000000001";

    @Test
    public void buyACourseFromItsDetails() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            CourseDetailsActivity details = details(app, COURSE);
            details.findViewById(R.id.rlPrice).performClick();
            Intent buy = app.started(CourseV2PayActivity.class);
            assertEquals(COURSE_PRODUCT, buy.getStringExtra("id"));
            CourseV2PayActivity pay = app.open(CourseV2PayActivity.class, buy);
            waitUntil("the product", () -> text(pay, R.id.tv_title).length() > 0);
            waitUntil("the buyer", () -> text(pay, R.id.tv_username).length() > 0);
            assertEquals("钢琴入门：从零开始弹奏", text(pay, R.id.tv_title));
            assertEquals("2章5讲", text(pay, R.id.tv_chapter));
            assertEquals("¥99.0", text(pay, R.id.tv_price));
            assertEquals("2099-12-31前", text(pay, R.id.tv_validperiod));
            assertEquals("林小满", text(pay, R.id.tv_username));
            assertEquals("13800138000", text(pay, R.id.tv_phonenumber));
        }
    }

    @Test
    public void buyAPackageFromItsWebPage() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            WebActivity page = app.open(WebActivity.class, new Intent(app.app, WebActivity.class)
                    .putExtra("url", "http://app.school.example:9090/#/course/coursePackage?packageid=840500000000000001"));
            AndroidWithJs bridge = (AndroidWithJs) shadowOf(webView(page.findViewById(R.id.ll_show_web))).getJavascriptInterface("android");
            bridge.toBuyCoursePackage("{\"productid\":\"840400000000000101\"}");
            CoursePackgeV2PayActivity pay = app.open(CoursePackgeV2PayActivity.class, app.started(CoursePackgeV2PayActivity.class));
            waitUntil("the package", () -> text(pay, R.id.tv_price).length() > 0);
            waitUntil("the buyer", () -> text(pay, R.id.tv_username).length() > 0);
            assertEquals("2门课", text(pay, R.id.tv_coursecount));
            assertEquals("¥159.0", text(pay, R.id.tv_price));
            assertEquals("2099-12-31前", text(pay, R.id.tv_validperiod));
            assertEquals("林小满", text(pay, R.id.tv_username));
        }
    }

    /** Back from the success screen, as its close button, refreshes the course as bought. */
    @Test
    public void backFromThePaidScreenShowsTheCourseBought() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            CourseDetailsActivity details = details(app, COURSE);
            assertEquals("立即购买", text(details, R.id.tv_buy));
            JsonObject order = paidOrder(LIN, COURSE_PRODUCT);
            app.server.store().add("orders", order);

            CoursePaySuccessActivity paid = app.open(CoursePaySuccessActivity.class, new Intent(app.app, CoursePaySuccessActivity.class)
                    .putExtra("id", order.get("orderid").getAsString()).putExtra("price", "99.0"));
            assertEquals("支付¥99.0", text(paid, R.id.tv_price));
            paid.onBackPressed();
            waitUntil("the course bought", () -> "开始学习".equals(text(details, R.id.tv_buy)));
            assertEquals(View.GONE, details.findViewById(R.id.llTrysee).getVisibility());
        }
    }

    /** An order as the orders area keeps it once paid. */
    static JsonObject paidOrder(String customerId, String productId) {
        JsonObject detail = new JsonObject();
        detail.addProperty("productid", productId);
        detail.addProperty("quantity", 1);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", "849900000000000001");
        order.addProperty("customerid", customerId);
        order.addProperty("ordertype", 1000);
        order.addProperty("paymentstatus", 1001);
        order.addProperty("productid", productId);
        order.add("details", details);
        return order;
    }

    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
