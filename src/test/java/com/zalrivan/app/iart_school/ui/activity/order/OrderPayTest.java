/*
 * Robolectric tests try to pay pending orders by each route and check that every order stays
 * unpaid. Alipay is tried from the order list, and WeChat without the app from the course order
 * details. The Huawei case makes the wallet service unbindable and lets PayTaskActivity run. The
 * WeChat cancel case installs a com.tencent.mm package signed with the certificate read from the
 * SDK's class, then hands a cancel response to WXPayEntryActivity. Each test reads the order
 * status back from the stub store through UserOrderTest.status.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.row;
import static com.zalrivan.app.iart_school.Steps.tapInPopup;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.Steps.waitRows;
import static com.zalrivan.app.iart_school.ui.activity.order.UserOrderTest.CUSTOMER;
import static com.zalrivan.app.iart_school.ui.activity.order.UserOrderTest.status;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.petalpaysdk.pay.PayTaskActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.vip.VipV2PayActivity;
import com.zalrivan.app.iart_school.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * O5: paying a pending order through PayUtils. Payments end unpaid: the Alipay stand-in cancels,
 * WeChat is missing or its user cancels, the Huawei wallet is missing; the order stays pending.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    /** The SDK version a WeChat app reports with its answers. */
    private static final int WECHAT_SDK = 0x28000000;

    @Test
    public void alipayFromTheOrderListIsCancelled() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(CUSTOMER);
            UserOrderActivity orders = Steps.fromMine(app, R.id.ll_order, UserOrderActivity.class);
            // Page 1 of the order pager is the pending tab, which must show four orders before row
            // 3's pay button is used.
            RecyclerView pending = Steps.page(orders, 1, R.id.rv_order);
            waitRows(pending, 4);
            row(pending, 3).findViewById(R.id.tv_topay).performClick();
            // tapInPopup chooses Alipay in the pay-method popup.
            tapInPopup(app, R.id.tv_alipay);
            waitUntil("the Alipay answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
            // After the cancel the order's status still reads 1000, and its payment's subpaymode
            // reads 1000 too.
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
            // cb_wechat selects WeChat; with no com.tencent.mm package installed, the app's
            // install check fails with a toast.
            course.findViewById(R.id.cb_wechat).performClick();
            course.findViewById(R.id.tv_ordercomfir).performClick();
            waitUntil("the WeChat check", () -> "你没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1000, status(app, "820000000000003002"));
        }
    }

    /** On a Huawei phone without the wallet (nor the app market) Petal Pay fails; the VIP order stays pending. */
    @Test
    public void huaweiPayWithoutTheWallet() throws Exception {
        // The manufacturer is set before the app is built, so code reading Build.MANUFACTURER at
        // start-up already sees HUAWEI.
        ShadowBuild.setManufacturer("HUAWEI");
        try (StubbedApp app = new StubbedApp()) {
            // Binding to the wallet's PetalPayService component now fails.
            shadowOf(app.app).declareComponentUnbindable(new ComponentName("com.huawei.wallet", "com.huawei.petalpay.aidl.PetalPayService"));
            app.logInAs(CUSTOMER);
            VipV2PayActivity pay = app.open(VipV2PayActivity.class,
                    new Intent(app.app, VipV2PayActivity.class).putExtra("id", "820000000000001102"));
            waitUntil("the price", () -> "¥158.0".equals(text(pay, R.id.tv_payprice)));
            pay.findViewById(R.id.tv_next).performClick();
            Intent wallet = Steps.awaitStarted(app, PayTaskActivity.class);
            // With checkActivities(true), startActivity throws ActivityNotFoundException for
            // intents nothing resolves, so PayTaskActivity's launches go nowhere.
            shadowOf(app.app).checkActivities(true);
            app.open(PayTaskActivity.class, wallet);
            // The failure must end on the VIP order's details with a "支付失败" toast, and the order
            // keeps status 1000.
            Intent details = Steps.awaitStarted(app, OrderVipDetailsActivity.class);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertEquals(1000, status(app, details.getStringExtra("id")));
        }
    }
    /**
     * With a WeChat app on the phone the request goes to it; WeChat hands the user's cancel back
     * to WXPayEntryActivity, and the VIP order stays pending and opens its details.
     */
    @Test
    public void wechatCancelComesBackThroughWXPayEntryActivity() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            // A signature built from the certificate read from the SDK matches what the SDK
            // compares the installed app against.
            wechat.signatures = new Signature[]{new Signature(wechatCertificate())};
            wechat.applicationInfo = new ApplicationInfo();
            wechat.applicationInfo.packageName = "com.tencent.mm";
            wechat.applicationInfo.metaData = new Bundle();
            // The metadata names the pay entry class under the key the SDK reads from the
            // installed app.
            wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                    "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
            // Installing the package with the shadow package manager lets the SDK's installed-app
            // and signature checks find it.
            shadowOf(app.app.getPackageManager()).installPackage(wechat);
            app.logInAs(CUSTOMER);
            VipV2PayActivity pay = app.open(VipV2PayActivity.class,
                    new Intent(app.app, VipV2PayActivity.class).putExtra("id", "820000000000001101"));
            waitUntil("the price", () -> "¥58.0".equals(text(pay, R.id.tv_payprice)));
            pay.findViewById(R.id.cb_wechat).performClick();
            pay.findViewById(R.id.tv_next).performClick();
            waitUntil("the request to WeChat", () -> {
                // Each poll consumes one started intent, so the wait passes once any started
                // intent targets the com.tencent.mm package.
                Intent sent = shadowOf(app.app).getNextStartedActivity();
                return sent != null && sent.getComponent() != null && "com.tencent.mm".equals(sent.getComponent().getPackageName());
            });

            PayResp cancel = new PayResp();
            cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            Bundle extras = new Bundle();
            // toBundle writes errCode and the other response fields into the extras that are then
            // copied onto the answer intent.
            cancel.toBundle(extras);
            String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
            // The checksum extra is computed from the same content, WECHAT_SDK and package as the
            // extras beside it, so they all agree.
            Intent answer = new Intent(app.app, WXPayEntryActivity.class).putExtras(extras)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_sdkVersion", WECHAT_SDK)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, WECHAT_SDK, "com.tencent.mm"));
            app.open(WXPayEntryActivity.class, answer);
            // WXPayEntryActivity handles the cancel, shows "支付取消" and opens the order details,
            // whose id extra names the order to check.
            String id = Steps.awaitStarted(app, OrderVipDetailsActivity.class).getStringExtra("id");
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
            assertEquals(1000, status(app, id));
        }
    }

    /** The certificate the WeChat SDK checks the WeChat app's signature against, read from the SDK. */
    private static String wechatCertificate() throws IOException {
        // The class file is read from the classpath. ISO-8859-1 maps each byte to one char, so
        // string indices match byte offsets.
        try (InputStream in = OrderPayTest.class.getClassLoader().getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            String code = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            // The certificate text runs from the first "308202" through the run of hex digits that
            // follows it.
            int start = code.indexOf("308202");
            int end = start;
            // Character.digit with radix 16 accepts 0 to 9, a to f and A to F, so the loop stops
            // at the first other char or at the end.
            while (end < code.length() && Character.digit(code.charAt(end), 16) >= 0) {
                end++;
            }
            return code.substring(start, end);
        }
    }
}
