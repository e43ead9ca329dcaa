/*
 * Robolectric tests drive the VIP screens against a stubbed server. Each test opens a StubbedApp
 * in try-with-resources, logs in as one of two customer ids, taps views, and then checks both the
 * intents the app started and the records in the server's store. Two helpers are shared by the
 * tests: card searches the stored customercards, and pickClass plays the category picker that a
 * screen starts for a result. pickClass only works after the caller has tapped the view that
 * starts ChoseVipTypeActivity, because it reads that started intent first. myCards reaches the
 * card list through the mine tab, so the profile is already loaded.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.awaitStarted;
import static com.zalrivan.app.iart_school.Steps.row;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.Steps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderVipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * V1 to V6: browsing VIP products, choosing duration and category, buying (free and unpaid),
 * my VIP cards and binding one, redeeming a recharge card, the upgrade offers.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * NO_VIP and MUSIC_VIP are the customer ids given to logInAs; MUSIC_VIP already owns the card
     * asserted in myVipCardsAndBindingACard. MUSIC is the lclasscode that music products carry.
     */
    private static final String NO_VIP = "720345678901234561";
    private static final String MUSIC_VIP = "720345678901234562";
    private static final String MUSIC = "615504302097563648";

    /**
     * Scans the store's customercards in order and returns the first record whose customerid and
     * coursename both match exactly, or null when none does. Both fields are read with
     * getAsString, so a record lacking either field throws instead of being skipped.
     */
    private static JsonObject card(StubbedApp app, String customer, String name) {
        for (JsonObject c : app.server.store().list("customercards")) {
            if (customer.equals(c.get("customerid").getAsString()) && name.equals(c.get("coursename").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search that returns root when it is itself a RecyclerView, else the
     * first hit among the children in index order, or null when the tree holds none. It is needed
     * because the picker's list sits somewhere inside R.id.sider_chosetype rather than being that
     * view.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the category picker the caller started for a result, taps a row and hands its answer back. */
    private static String pickClass(StubbedApp app, Activity caller, String name) {
        // started must come before open: the intent it returns is also the request that
        // receiveResult has to match further down.
        Intent request = app.started(ChoseVipTypeActivity.class);
        ChoseVipTypeActivity chose = app.open(ChoseVipTypeActivity.class, request);
        RecyclerView letters = firstList(chose.findViewById(R.id.sider_chosetype));
        // The adapter is filled only after the stub server answers, so rows are read only once it
        // exists and is non-empty.
        waitUntil("the classes", () -> letters.getAdapter() != null && letters.getAdapter().getItemCount() > 0);
        int position = 0;
        // The loop has no upper bound, so name must be among the rows; the first row whose
        // tv_letter text matches wins.
        while (!name.equals(text(row(letters, position), R.id.tv_letter))) {
            position++;
        }
        row(letters, position).findViewById(R.id.rl_letter).performClick();
        // Robolectric hands a result to the caller only through receiveResult, so the picker's
        // result intent is read from its shadow and delivered with RESULT_OK.
        Intent result = shadowOf(chose).getResultIntent();
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result);
        // Runs the caller's result handling before the caller's screen is checked against the
        // returned classid.
        idle();
        return result.getStringExtra("classid");
    }

    /**
     * Tab 0 shows 10 rows and 11 after loadMore. Both the banner and a row start
     * VipDetailsActivity with their own id, and only the row also passes lclasscode. Tab 4 holds
     * no products.
     */
    @Test
    public void browseBannerAndCategoryTabs() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(NO_VIP);
            VipActivity vip = Steps.fromMine(app, R.id.tv_tovip, VipActivity.class);
            RecyclerView music = Steps.page(vip, 0, R.id.rv_vip);
            waitRows(music, 10);
            Steps.loadMore(music);
            waitRows(music, 11);
            vip.findViewById(R.id.iv_vip).performClick();
            assertEquals("820000000000000100", app.started(VipDetailsActivity.class).getStringExtra("id"));
            row(music, 0).performClick();
            Intent details = app.started(VipDetailsActivity.class);
            assertEquals("820000000000000110", details.getStringExtra("id"));
            assertEquals(MUSIC, details.getStringExtra("lclasscode"));
            RecyclerView others = Steps.page(vip, 4, R.id.rv_vip);
            // The empty tab's adapter counts one item, yet Steps.rows finds none, so that single
            // item is not a product row.
            waitUntil("the empty tab", () -> Steps.count(others) == 1);
            assertEquals(0, Steps.rows(others).size());
        }
    }

    /**
     * Picking row 1 of the three durations and then a class changes what the open button sends:
     * the pay screen gets the id of the chosen duration rather than the page's own id, plus the
     * picked classid.
     */
    @Test
    public void chooseDurationAndCategory() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(NO_VIP);
            VipDetailsActivity details = app.open(VipDetailsActivity.class, new Intent(app.app, VipDetailsActivity.class)
                    .putExtra("id", "820000000000000110").putExtra("lclasscode", MUSIC));
            RecyclerView durations = details.findViewById(R.id.rv_viplist);
            waitRows(durations, 3);
            assertEquals("季卡", text(row(durations, 1), R.id.tv_name));
            row(durations, 1).performClick();
            // The class picker starts from tv_chosetype, which also shows the picked name once
            // pickClass has delivered the result.
            details.findViewById(R.id.tv_chosetype).performClick();
            String piano = pickClass(app, details, "钢琴");
            assertEquals("615504302097563701", piano);
            assertEquals("钢琴", text(details, R.id.tv_chosetype));
            details.findViewById(R.id.tv_openvip).performClick();
            Intent pay = app.started(VipV2PayActivity.class);
            assertEquals("820000000000001102", pay.getStringExtra("id"));
            assertEquals(piano, pay.getStringExtra("classid"));
        }
    }

    /** V3: a free product completes through the free path: success screen, card, mine tab badge. */
    @Test
    public void buyFreeVipCompletesAtOnce() throws Exception {
        // The product opened here has no lclasscode, so no class is picked before paying.
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(NO_VIP);
            VipDetailsActivity details = app.open(VipDetailsActivity.class, new Intent(app.app, VipDetailsActivity.class)
                    .putExtra("id", "820000000000000100"));
            waitRows(details.findViewById(R.id.rv_viplist), 3);
            details.findViewById(R.id.tv_openvip).performClick();
            // Opening the pay screen with exactly the intent the details page started makes it
            // load that product.
            VipV2PayActivity pay = app.open(VipV2PayActivity.class, app.started(VipV2PayActivity.class));
            // Both texts must show before tapping: the button label and the empty coupon count
            // that this product's pay screen gets.
            waitUntil("the free product", () -> "确定".equals(text(pay, R.id.tv_next)) && "(暂无可用)".equals(text(pay, R.id.tv_couponcount)));
            pay.findViewById(R.id.tv_next).performClick();
            Intent success = awaitStarted(app, VipPaySuccessActivity.class);
            assertEquals("0.0", success.getStringExtra("price"));
            // The order is found by the id the success screen received, and its paymentstatus must
            // be 1004. A customercards record for NO_VIP must also exist.
            assertEquals(1004, app.server.store().find("orders", "orderid", success.getStringExtra("id")).get("paymentstatus").getAsInt());
            assertNotNull(card(app, NO_VIP, "全站通会员"));

            VipPaySuccessActivity done = app.open(VipPaySuccessActivity.class, success);
            done.findViewById(R.id.tv_orderdetails).performClick();
            assertEquals(success.getStringExtra("id"), app.started(OrderVipDetailsActivity.class).getStringExtra("id"));
            // The badge is read from the mine tab of the main screen after the purchase, so the
            // tab has to reload the customer's card name.
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();
            waitUntil("the VIP badge", () -> "全站通会员".equals(text(main, R.id.tv_vip)));
        }
    }

    /** An unpaid (Alipay cancelled) VIP order stays pending, with its coupon taken, and opens its details. */
    @Test
    public void unpaidVipOrderStaysPendingAndOpensDetails() throws Exception {
        // The pay screen is opened directly with a product id, without going through the details
        // page.
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(NO_VIP);
            VipV2PayActivity pay = app.open(VipV2PayActivity.class,
                    new Intent(app.app, VipV2PayActivity.class).putExtra("id", "820000000000001101"));
            // ¥58.0 is the price after the coupon; the stored order's totalactualprice of 58.0
            // below must agree with it.
            waitUntil("the coupon price", () -> "¥58.0".equals(text(pay, R.id.tv_payprice)));
            pay.findViewById(R.id.tv_next).performClick();
            String id = awaitStarted(app, OrderVipDetailsActivity.class).getStringExtra("id");
            // Even after the cancel toast, the flow moves on to the order's details screen and the
            // pay screen finishes.
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
            JsonObject order = app.server.store().find("orders", "orderid", id);
            assertEquals(1000, order.get("paymentstatus").getAsInt());
            assertEquals(58.0, order.get("totalactualprice").getAsDouble(), 0);
            // The coupon record 820000000000006001 must carry status 1001 once this order exists.
            assertEquals(1001, app.server.store().find("customercoupons", "customercouponid", "820000000000006001").get("status").getAsInt());
            assertTrue(pay.isFinishing());
        }
    }

    /**
     * The bind screen is started for a result from the card list. After binding succeeds, the test
     * delivers that result by hand and the list grows from one row to two.
     */
    @Test
    public void myVipCardsAndBindingACard() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(MUSIC_VIP);
            UserVipActivity mine = myCards(app);
            RecyclerView cards = mine.findViewById(R.id.rv_vip);
            waitRows(cards, 1);
            assertEquals("音乐类终身会员", text(row(cards, 0), R.id.tv_name));
            mine.findViewById(R.id.tv_addvip).performClick();
            // The request is kept so the result delivered further down matches what mine started.
            Intent request = app.started(BindVipCardActivity.class);
            BindVipCardActivity bind = app.open(BindVipCardActivity.class, request);
            ((EditText) bind.findViewById(R.id.et_carnumber)).setText("8800000000000001");
            ((EditText) bind.findViewById(R.id.et_carpasswd)).setText("12345678");
            // cb_common is ticked before confirming; the next test ticks it as well before trying
            // the button.
            bind.findViewById(R.id.cb_common).performClick();
            bind.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the binding", bind::isFinishing);
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
            assertNotNull(card(app, MUSIC_VIP, "音乐类会员"));
            // Delivering RESULT_OK to mine is what makes it reload its list; without it the second
            // card never shows.
            shadowOf(mine).receiveResult(request, Activity.RESULT_OK, null);
            waitRows(cards, 2);
        }
    }

    /**
     * Alex's VIP cards from the mine tab, once the tab shows his profile: binding a card sends
     * the phone number of the profile the app keeps.
     */
    private static UserVipActivity myCards(StubbedApp app) {
        // Waiting for the profile's username on the mine tab before opening the list makes sure
        // the profile the bind request reads is loaded.
        MainActivity main = app.main();
        main.findViewById(R.id.rb_mine).performClick();
        waitUntil("the profile", () -> "Alex Chen".equals(text(main, R.id.tv_username)));
        main.findViewById(R.id.ll_vip).performClick();
        return app.open(UserVipActivity.class, app.started(UserVipActivity.class));
    }

    /** Binding refuses an empty card number (button off), a wrong password and an expired card. */
    @Test
    public void bindingRefusesEmptyWrongAndExpiredCards() throws Exception {
        // Each refused attempt is checked by its toast text. The bind screen must stay open, and
        // the first card number's certificate must keep status 1000.
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(MUSIC_VIP);
            // myCards is called only to load the profile; the bind screen itself is opened with a
            // fresh intent rather than from the list.
            myCards(app);
            BindVipCardActivity bind = app.open(BindVipCardActivity.class, new Intent(app.app, BindVipCardActivity.class));
            EditText number = bind.findViewById(R.id.et_carnumber);
            EditText password = bind.findViewById(R.id.et_carpasswd);
            bind.findViewById(R.id.cb_common).performClick();
            password.setText("12345678");
            // With a password but no card number, the confirm button stays disabled, so no request
            // is sent.
            assertFalse(bind.findViewById(R.id.tv_comfir).isEnabled());
            number.setText("8800000000000001");
            password.setText("87654321");
            bind.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the wrong password", () -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            // The second card number and password get past the password check and meet the expiry
            // refusal, which has its own message.
            number.setText("8800000000000004");
            password.setText("45678901");
            bind.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the expired card", () -> "该卡已过期".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(bind.isFinishing());
            // The refused attempts leave certificate 8800000000000001 at status 1000.
            assertEquals(1000, app.server.store().find("certificates", "gserialno", "8800000000000001").get("status").getAsInt());
        }
    }

    /**
     * Confirming before a class is picked only shows a toast. After picking a class, the exchange
     * creates a card with the picked sclasscode and moves certificate 8800000000000005 to status
     * 1002.
     */
    @Test
    public void redeemARechargeCard() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(NO_VIP);
            UserVipActivity mine = Steps.fromMine(app, R.id.ll_vip, UserVipActivity.class);
            mine.findViewById(R.id.tv_recharge).performClick();
            VipRechargeActivity recharge = app.open(VipRechargeActivity.class, app.started(VipRechargeActivity.class));
            RecyclerView list = recharge.findViewById(R.id.rv_recharge);
            waitRows(list, 2);
            row(list, 0).performClick();
            Intent intent = app.started(VipRechargeExchangeDetailsActivity.class);
            // Row 0 opens the exchange details with type 1034; the default 0 makes a missing extra
            // fail.
            assertEquals(1034, intent.getIntExtra("type", 0));
            VipRechargeExchangeDetailsActivity exchange = app.open(VipRechargeExchangeDetailsActivity.class, intent);
            assertEquals("美术类会员·月卡兑换卡", text(exchange, R.id.tv_productname));
            exchange.findViewById(R.id.tv_comfir).performClick();
            assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
            // Lets the toast's queued work finish before the class picker is opened from
            // rl_workstype.
            idle();
            exchange.findViewById(R.id.rl_workstype).performClick();
            String guohua = pickClass(app, exchange, "国画");
            exchange.findViewById(R.id.tv_comfir).performClick();
            VipExchangeSuccessActivity success = app.open(VipExchangeSuccessActivity.class, awaitStarted(app, VipExchangeSuccessActivity.class));
            assertEquals(guohua, card(app, NO_VIP, "美术类会员").get("sclasscode").getAsString());
            assertEquals(1002, app.server.store().find("certificates", "gserialno", "8800000000000005").get("status").getAsInt());
            success.findViewById(R.id.tv_toperson).performClick();
            // The success screen returns to MainActivity with type 3.
            assertEquals(3, app.started(MainActivity.class).getIntExtra("type", 0));
        }
    }

    /**
     * Row 0 of the upgrade list opens a popup. Its call option starts an ACTION_DIAL intent whose
     * data is the tel: URI of the service number.
     */
    @Test
    public void upgradeOffersAndCallingService() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(MUSIC_VIP);
            UserVipActivity mine = Steps.fromMine(app, R.id.ll_vip, UserVipActivity.class);
            mine.findViewById(R.id.tv_upgrade).performClick();
            VipUpgradeActivity upgrade = app.open(VipUpgradeActivity.class, app.started(VipUpgradeActivity.class));
            RecyclerView offers = upgrade.findViewById(R.id.rv_vip);
            waitRows(offers, 2);
            assertEquals("升级全站通会员·年卡", text(row(offers, 0), R.id.tv_name));
            assertEquals("补差价", text(row(offers, 1), R.id.tv_price));
            row(offers, 0).performClick();
            Steps.tapInPopup(app, R.id.ll_callphone);
            // getNextStartedActivity takes the next intent started through the application; the
            // dial intent is checked there rather than through app.started.
            Intent dial = shadowOf(app.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4000-000-000", dial.getDataString());
        }
    }
}
