package com.zalrivan.app.iart_school.ui.activity.sign;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A2: WeChat login from the SMS login screen. WeChat is not installed here (the app says so); the
 * user's consent comes back to WXEntryActivity as WeChat hands it, whose OAuth calls the WeChat
 * stand-in answers. A WeChat account bound to no customer (customer/binding 60002) goes on to bind
 * a phone (checked as the login screen checks it, so a 191 number passes) and logs in; a bound one
 * (60001) logs in at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    private static final String NEW_OPENID = "oIART_qingyu_0002";
    private static final String PHONE = "19112345678";

    @Test
    public void newWechatAccountBindsAPhone() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            LoginByVcodeV2Activity login = app.open(LoginByVcodeV2Activity.class, null);
            login.findViewById(R.id.iv_agree).performClick();
            login.findViewById(R.id.iv_loginbywechat).performClick();
            assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

            app.wechatConsents(NEW_OPENID);
            waitUntil("the bind screen", () -> shadowOf(app.app).peekNextStartedActivity() != null);
            Intent bindIntent = app.started(BindPhoneActivity.class);
            assertEquals(NEW_OPENID, bindIntent.getStringExtra("openid"));
            BindPhoneActivity bind = app.open(BindPhoneActivity.class, bindIntent);
            ((EditText) bind.findViewById(R.id.et_phoneemail)).setText(PHONE);
            bind.findViewById(R.id.tv_getvcode).performClick();
            waitUntil("the SMS code", () -> app.server.lastSmsCode(PHONE) != null);
            ((EditText) bind.findViewById(R.id.et_vcode)).setText(app.server.lastSmsCode(PHONE));
            ((CheckBox) bind.findViewById(R.id.cb_common)).setChecked(true);
            bind.findViewById(R.id.tv_next).performClick();
            waitUntil("the login", () -> !SPUtils.getInstance().getString("Authorization").isEmpty());

            String id = app.server.sessions().customerId(SPUtils.getInstance().getString("Authorization"));
            JsonObject customer = app.server.store().find("customers", "customerid", id);
            assertEquals(PHONE, Json.string(customer, "mobilenumber"));
            assertEquals(NEW_OPENID, Json.string(customer, "wechatopenid"));
        }
    }

    @Test
    public void boundWechatAccountLogsInAtOnce() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.open(LoginByVcodeV2Activity.class, null);
            app.wechatConsents("oIART_alexchen_0001");
            waitUntil("the login", () -> !SPUtils.getInstance().getString("Authorization").isEmpty());
            assertEquals("720345678901234562", app.server.sessions().customerId(SPUtils.getInstance().getString("Authorization")));
        }
    }
}
