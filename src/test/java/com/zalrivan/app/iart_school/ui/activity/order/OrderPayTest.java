package com.zalrivan.app.iart_school.ui.activity.order;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Screens.row;
import static com.zalrivan.app.iart_school.Screens.rows;
import static com.zalrivan.app.iart_school.Screens.tapInPopup;
import static com.zalrivan.app.iart_school.Screens.text;
import static com.zalrivan.app.iart_school.ui.activity.order.UserOrderTest.CUSTOMER;
import static com.zalrivan.app.iart_school.ui.activity.order.UserOrderTest.status;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.petalpaysdk.pay.PayTaskActivity;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Screens;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.vip.VipV2PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * O5: paying a pending order through PayUtils. The payment stand-ins answer unpaid: Alipay
 * cancels, WeChat is not installed, the Huawei wallet is missing; the order stays pending.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @Test
    public void alipayFromTheOrderListIsCancelled() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(CUSTOMER);
            UserOrderActivity orders = Screens.fromMine(app, R.id.ll_order, UserOrderActivity.class);
            RecyclerView pending = Screens.page(orders, 1, R.id.rv_order);
            rows(pending, 4);
            row(pending, 3).findViewById(R.id.tv_topay).performClick();
            tapInPopup(app, R.id.tv_alipay);
            waitUntil("the Alipay answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1000, status(app, "820000000000003002"));
            assertEquals(1000, UserOrderTest.order(app, "820000000000003002").getAsJsonObject("payment").get("subpaymode").getAsInt());
        }
    }

    @Test
    public void wechatWithoutTheWeChatApp() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(CUSTOMER);
            OrderCourseDetailsActivity course = app.open(OrderCourseDetailsActivity.class,
                    new Intent(app.app, OrderCourseDetailsActivity.class).putExtra("id", "820000000000003002"));
            waitUntil("the pending order", () -> "待支付".equals(text(course, R.id.tv_status)));
            course.findViewById(R.id.cb_wechat).performClick();
            course.findViewById(R.id.tv_ordercomfir).performClick();
            waitUntil("the WeChat check", () -> "你没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1000, status(app, "820000000000003002"));
        }
    }

    /** On a Huawei phone without the wallet (nor the app market) Petal Pay fails; the VIP order stays pending. */
    @Test
    public void huaweiPayWithoutTheWallet() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        try (StubbedApp app = new StubbedApp()) {
            shadowOf(app.app).declareComponentUnbindable(new ComponentName("com.huawei.wallet", "com.huawei.petalpay.aidl.PetalPayService"));
            app.logInAs(CUSTOMER);
            VipV2PayActivity pay = app.open(VipV2PayActivity.class,
                    new Intent(app.app, VipV2PayActivity.class).putExtra("id", "820000000000001102"));
            waitUntil("the price", () -> "¥158.0".equals(text(pay, R.id.tv_payprice)));
            pay.findViewById(R.id.tv_next).performClick();
            Intent wallet = Screens.awaitStarted(app, PayTaskActivity.class);
            shadowOf(app.app).checkActivities(true);
            app.open(PayTaskActivity.class, wallet);
            Intent details = Screens.awaitStarted(app, OrderVipDetailsActivity.class);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertEquals(1000, status(app, details.getStringExtra("id")));
        }
    }
}
