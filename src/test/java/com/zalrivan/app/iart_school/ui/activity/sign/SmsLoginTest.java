/*
 * One test follows a full SMS session. A gated tab tap opens the login screen, and Steps.smsLogIn
 * completes the login with a known phone. The test then checks the stored token's customer, the
 * posted UserLoginEvent and that the login screen finished. Logging out from SettingActivity goes
 * through a confirmation popup; it must clear the token and post UserLoginOutEvent. Last, the
 * close button on a reopened login screen must finish it.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.UserLoginOutEvent;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.person.SettingActivity;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * S5: a gated tab tapped while logged out opens the SMS login (one-key login is not available
 * here); phone, code from the server, log in: the token from the reply header is stored and
 * UserLoginEvent posted. Settings "退出登录" clears it and posts UserLoginOutEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    /**
     * The server's session for this phone maps to customer 720345678901234561.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void gatedTapSmsLoginThenLogOut() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = app.main();
            main.findViewById(R.id.rb_cell).performClick();
            LoginByVcodeV2Activity login = app.open(LoginByVcodeV2Activity.class, app.started(LoginByVcodeV2Activity.class));

            Steps.smsLogIn(app, login, PHONE);
            waitUntil("the login", () -> !SPUtils.getInstance().getString("Authorization").isEmpty());

            String token = SPUtils.getInstance().getString("Authorization");
            assertEquals("720345678901234561", app.server.sessions().customerId(token));
            // app.event yields the posted event of that type, so non-null means it was posted.
            assertNotNull(app.event(UserLoginEvent.class));
            assertTrue(login.isFinishing());

            SettingActivity setting = app.open(SettingActivity.class, null);
            setting.findViewById(R.id.tv_loginout).performClick();
            // The logout tap shows a confirmation popup; the latest popup's content view holds the
            // confirm button.
            PopupWindow confirm = shadowOf(app.app).getLatestPopupWindow();
            confirm.getContentView().findViewById(R.id.tv_comfir).performClick();
            // Lets the confirmed logout finish before checking the token and the event.
            idle();
            assertEquals("", SPUtils.getInstance().getString("Authorization"));
            assertNotNull(app.event(UserLoginOutEvent.class));

            // Opened with a null intent, the login screen can still be dismissed through iv_close.
            LoginByVcodeV2Activity again = app.open(LoginByVcodeV2Activity.class, null);
            again.findViewById(R.id.iv_close).performClick();
            assertTrue(again.isFinishing());
        }
    }
}
