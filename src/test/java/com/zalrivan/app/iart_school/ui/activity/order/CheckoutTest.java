/*
 * Robolectric tests cover the VIP checkout for CUSTOMER. checkout logs in, opens VipV2PayActivity
 * for one VIP product and waits for the price with the default coupon applied. The coupon chooser
 * and the invoice form are opened from the intents the checkout started, and their result intents
 * go back through receiveResult, the way the framework returns them. Server effects are read from
 * the stub store: the number of orders, and the invoice stored with a new order.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.row;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.Steps.waitRows;
import static com.zalrivan.app.iart_school.ui.activity.order.UserOrderTest.CUSTOMER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.ui.activity.vip.VipV2PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * O3 and O4 at the VIP checkout: picking a coupon (available and unavailable tabs) and the
 * invoice form, whose answer goes with the order; a coupon that no longer fits is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private static VipV2PayActivity checkout(StubbedApp app) {
        app.logInAs(CUSTOMER);
        VipV2PayActivity pay = app.open(VipV2PayActivity.class,
                new Intent(app.app, VipV2PayActivity.class).putExtra("id", "820000000000001101"));
        // Waiting on ¥58.0 means the coupon list has loaded and its first coupon is applied before
        // a test acts.
        waitUntil("the first coupon", () -> "¥58.0".equals(text(pay, R.id.tv_payprice)));
        return pay;
    }

    private static int orders(StubbedApp app) {
        // Counts the order records in the store, so a refused checkout can be shown to add none.
        return app.server.store().list("orders").size();
    }

    @Test
    public void pickACoupon() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            VipV2PayActivity pay = checkout(app);
            assertEquals("(会员满50减10)", text(pay, R.id.tv_couponcount));
            pay.findViewById(R.id.rl_coupon).performClick();
            Intent request = app.started(ChoseCouponActivity.class);
            ChoseCouponActivity chose = app.open(ChoseCouponActivity.class, request);
            // Steps.page switches the chooser's pager. The unavailable tab must hold two coupons
            // and the available tab ten.
            RecyclerView unavailable = Steps.page(chose, 1, R.id.rv_coupon);
            waitRows(unavailable, 2);
            RecyclerView available = Steps.page(chose, 0, R.id.rv_coupon);
            waitRows(available, 10);
            // The first available coupon has state 1 as the one already applied; row 1 is then
            // chosen instead.
            assertEquals(1, ((CourseCouponBean) Steps.rows(available).get(0)).getState());
            row(available, 1).performClick();
            chose.findViewById(R.id.tv_comfir).performClick();
            shadowOf(pay).receiveResult(request, Activity.RESULT_OK, shadowOf(chose).getResultIntent());
            idle();
            assertEquals("(全场通用5元券)", text(pay, R.id.tv_couponcount));
            // Worked numbers: ¥58.0 with 满50减10 means a ¥68.0 base, and the ¥5 coupon makes it 68
            // - 5 = ¥63.0.
            assertEquals("¥63.0", text(pay, R.id.tv_payprice));
        }
    }

    /** The applied coupon is used up elsewhere: the order is refused; the picker's old position selects nothing. */
    @Test
    public void aCouponThatNoLongerFits() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            VipV2PayActivity pay = checkout(app);
            // The applied coupon's record is changed in the store only, so the checkout still
            // shows it applied when the order is sent.
            app.server.store().find("customercoupons", "customercouponid", "820000000000006001").addProperty("status", 1001);
            int before = orders(app);
            pay.findViewById(R.id.tv_next).performClick();
            waitUntil("the refusal", () -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
            // The refusal must not leave an order behind, so the count is unchanged.
            assertEquals(before, orders(app));

            // The chooser is opened by hand with the extras the checkout passes ("quatity" as
            // spelled) and an old position of 9. With the used coupon gone, nine rows remain
            // (positions 0 to 8), so 9 points past the end and no row gets state 1.
            Intent request = new Intent(app.app, ChoseCouponActivity.class)
                    .putExtra("position", 9).putExtra("id", "820000000000001101").putExtra("quatity", 1);
            ChoseCouponActivity chose = app.open(ChoseCouponActivity.class, request);
            RecyclerView available = Steps.page(chose, 0, R.id.rv_coupon);
            waitRows(available, 9);
            for (Object coupon : Steps.rows(available)) {
                assertEquals(0, ((CourseCouponBean) coupon).getState());
            }
        }
    }

    @Test
    public void invoiceGoesWithTheOrder() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            VipV2PayActivity pay = checkout(app);
            pay.findViewById(R.id.rl_invoice).performClick();
            Intent request = app.started(InvoiceActivity.class);
            InvoiceActivity invoice = app.open(InvoiceActivity.class, request);
            ((EditText) invoice.findViewById(R.id.et_userphone)).setText("12345");
            ((EditText) invoice.findViewById(R.id.et_useremail)).setText("lin@mail.example");
            invoice.findViewById(R.id.btn_comfirm).performClick();
            // "12345" fails the phone check, so a toast shows and the form stays open.
            assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
            assertFalse(invoice.isFinishing());
            idle();
            // tv_company switches the form to a company invoice, which brings in the name and
            // identifier fields.
            invoice.findViewById(R.id.tv_company).performClick();
            idle();
            ((EditText) invoice.findViewById(R.id.et_companyname)).setText("小满艺术工作室");
            ((EditText) invoice.findViewById(R.id.et_identifier)).setText("91310000MA1K000000");
            ((EditText) invoice.findViewById(R.id.et_userphone)).setText("13800138000");
            invoice.findViewById(R.id.btn_comfirm).performClick();
            // The form's result intent goes back to the checkout under the request it started, so
            // the invoice travels with the next order.
            shadowOf(pay).receiveResult(request, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
            idle();
            pay.findViewById(R.id.tv_next).performClick();
            // The order details screen is started with the new order's id, which finds its record
            // and the orderinvoiceinfo stored with it.
            String id = Steps.awaitStarted(app, OrderVipDetailsActivity.class).getStringExtra("id");
            JsonObject info = app.server.store().find("orders", "orderid", id).getAsJsonObject("orderinvoiceinfo");
            // Choosing the company form stores invoiceobjtype "1001" alongside the company name as
            // the title.
            assertEquals("1001", info.get("invoiceobjtype").getAsString());
            assertEquals("小满艺术工作室", info.get("invoicetitle").getAsString());
        }
    }
}
