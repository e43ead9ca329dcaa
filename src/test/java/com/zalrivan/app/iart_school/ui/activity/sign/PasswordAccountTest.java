/*
 * Tests cover password login, registering with a password and resetting it, each in its own
 * StubbedApp, and then the refusals for each flow. logIn fills the account and password fields and
 * submits them. throughPhoneStep covers the shared middle step. It opens LoginActivity and follows
 * the given link to ForgetPwActivity. It enters the phone and the code the server recorded, then
 * waits for the next screen to be started. It checks that the code is carried forward and returns
 * that intent, so each test opens the screen it needs from it.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A3 password login (LoginActivity, from the SMS login screen's link), A4 registering with a
 * password and A5 resetting it (both from LoginActivity's links, through the phone-and-code screen
 * ForgetPwActivity); then their refusals: wrong password, unknown account, QQ and Weibo (not
 * available here), a phone already registered, a wrong reset code.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordAccountTest {

    /**
     * An account the stub server knows with password art2024; its session maps to customer
     * 720345678901234561. The tests also use it as an already registered phone.
     */
    private static final String LIN = "13800138000";

    @Test
    public void passwordLoginFromTheSmsLoginScreen() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            LoginByVcodeV2Activity sms = app.open(LoginByVcodeV2Activity.class, null);
            // The agreement tick is set before following the link to the password screen.
            sms.findViewById(R.id.iv_agree).performClick();
            sms.findViewById(R.id.tv_testlogin).performClick();
            LoginActivity login = app.open(LoginActivity.class, app.started(LoginActivity.class));
            logIn(login, LIN, "art2024");
            waitUntil("the login", () -> !SPUtils.getInstance().getString("Authorization").isEmpty());
            assertEquals("720345678901234561", app.server.sessions().customerId(SPUtils.getInstance().getString("Authorization")));
        }
    }

    @Test
    public void wrongPasswordUnknownAccountQqAndWeibo() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            LoginActivity login = app.open(LoginActivity.class, null);
            TextView msg = login.findViewById(R.id.tv_msg);
            // Both attempts reuse one screen; logIn overwrites the fields, and each wait watches
            // tv_msg for that attempt's message in turn.
            logIn(login, LIN, "wrong-one");
            waitUntil("wrong password", () -> "密码错误".contentEquals(msg.getText()));
            logIn(login, "13000000000", "art2024");
            waitUntil("unknown account", () -> "帐号不存在".contentEquals(msg.getText()));
            // Neither refused attempt stored a token.
            assertEquals("", SPUtils.getInstance().getString("Authorization"));

            login.findViewById(R.id.ll_qq_login).performClick();
            // Lets the click's work run before the latest toast is read.
            idle();
            assertEquals("QQ sign-in is not available here", ShadowToast.getTextOfLatestToast());
            login.findViewById(R.id.ll_weibo_login).performClick();
            idle();
            assertEquals("Weibo sign-in is not available here", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void registerWithPassword() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Registers through the tv_signin link with a number no account uses; the helper
            // returns the SigninActivity intent.
            SigninActivity signin = app.open(SigninActivity.class, throughPhoneStep(app, R.id.tv_signin, "13600000001", SigninActivity.class));
            ((EditText) signin.findViewById(R.id.et_passwd)).setText("paint123");
            ((EditText) signin.findViewById(R.id.et_repasswd)).setText("paint123");
            ((CheckBox) signin.findViewById(R.id.cb_common)).setChecked(true);
            signin.findViewById(R.id.btn_signin).performClick();
            waitUntil("the new account", () -> !SPUtils.getInstance().getString("Authorization").isEmpty());

            String id = app.server.sessions().customerId(SPUtils.getInstance().getString("Authorization"));
            // The store holds the password hashed by StringUtils.backMD5, so the check hashes the
            // plain text the same way and compares it with the new customer's record.
            assertEquals(StringUtils.backMD5("paint123"),
                    Json.string(app.server.store().find("customers", "customerid", id), "password"));
            assertTrue(signin.isFinishing());
        }
    }

    @Test
    public void registeredPhoneIsNotRegisteredAgain() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The phone-and-code step still passes for a registered number; the refusal only comes
            // as a toast when btn_signin is tapped.
            SigninActivity signin = app.open(SigninActivity.class, throughPhoneStep(app, R.id.tv_signin, LIN, SigninActivity.class));
            ((EditText) signin.findViewById(R.id.et_passwd)).setText("paint123");
            ((EditText) signin.findViewById(R.id.et_repasswd)).setText("paint123");
            ((CheckBox) signin.findViewById(R.id.cb_common)).setChecked(true);
            signin.findViewById(R.id.btn_signin).performClick();
            waitUntil("the refusal", () -> "手机已注册".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", SPUtils.getInstance().getString("Authorization"));
        }
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The reset path uses the tv_forgetpasswd link; SetNewPasswdActivity receives the
            // phone in "phonenumber" and, as the helper checks, the code in "vcode".
            Intent next = throughPhoneStep(app, R.id.tv_forgetpasswd, LIN, SetNewPasswdActivity.class);
            assertEquals(LIN, next.getStringExtra("phonenumber"));
            SetNewPasswdActivity reset = app.open(SetNewPasswdActivity.class, next);
            ((EditText) reset.findViewById(R.id.et_passwd)).setText("brush456");
            ((EditText) reset.findViewById(R.id.et_repasswd)).setText("brush456");
            reset.findViewById(R.id.tv_comfir).performClick();
            // Polls the store until LIN's record, customer 720345678901234561, holds the hash of
            // the new password.
            waitUntil("the new password", () -> StringUtils.backMD5("brush456").equals(
                    Json.string(app.server.store().find("customers", "customerid", "720345678901234561"), "password")));
            waitUntil("the screen closing", reset::isFinishing);
        }
    }

    @Test
    public void wrongResetCodeGoesNoFurther() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ForgetPwActivity forget = app.open(ForgetPwActivity.class, null);
            ((EditText) forget.findViewById(R.id.et_phoneemail)).setText(LIN);
            forget.findViewById(R.id.tv_getvcode).performClick();
            waitUntil("the SMS code", () -> app.server.lastSmsCode(LIN) != null);
            // Same trick as the login test: 111111 if the real code is 000000, else 000000.
            String wrong = app.server.lastSmsCode(LIN).equals("000000") ? "111111" : "000000";
            ((EditText) forget.findViewById(R.id.et_vcode)).setText(wrong);
            forget.findViewById(R.id.tv_next).performClick();
            waitUntil("the refusal", () -> "无效短信码".equals(ShadowToast.getTextOfLatestToast()));
            // getNextStartedActivity takes the next started intent; null means the wrong code
            // opened no further screen.
            assertNull(shadowOf(app.app).getNextStartedActivity());
        }
    }

    private static void logIn(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_passwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** From LoginActivity's link through the phone and SMS code step; the next screen's intent. */
    private static Intent throughPhoneStep(StubbedApp app, int link, String phone, Class<? extends android.app.Activity> next) {
        // Opens a fresh LoginActivity on each call, so callers need no screen open beforehand.
        LoginActivity login = app.open(LoginActivity.class, null);
        login.findViewById(link).performClick();
        ForgetPwActivity step = app.open(ForgetPwActivity.class, app.started(ForgetPwActivity.class));
        ((EditText) step.findViewById(R.id.et_phoneemail)).setText(phone);
        step.findViewById(R.id.tv_getvcode).performClick();
        waitUntil("the SMS code", () -> app.server.lastSmsCode(phone) != null);
        ((EditText) step.findViewById(R.id.et_vcode)).setText(app.server.lastSmsCode(phone));
        step.findViewById(R.id.tv_next).performClick();
        // peekNextStartedActivity does not consume the intent, so app.started can still take it on
        // the next line.
        waitUntil(next.getSimpleName(), () -> shadowOf(app.app).peekNextStartedActivity() != null);
        Intent intent = app.started(next);
        // The code entered on the step screen travels on to the next screen in the "vcode" extra.
        assertEquals(app.server.lastSmsCode(phone), intent.getStringExtra("vcode"));
        return intent;
    }
}
