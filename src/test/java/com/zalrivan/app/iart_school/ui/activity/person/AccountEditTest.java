/*
 * Edits one customer's nickname, phone number, email and password through the screens reached from
 * the profile. Each test checks both the toast or result the screen gives and the customer row the
 * stub server stores. Each test opens the profile as LIN through ProfileTest.openProfile and taps
 * a row; open wraps that for the phone, email and password screens. Codes sent by SMS or email are
 * read back from the stub server, and wrong derives a code that cannot match so a refusal can be
 * tested before the real code is entered.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.ui.activity.person.ProfileTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * P2 nickname, P3 phone number, P4 email and P5 password, each opened from its row of the profile
 * and stored by the server; then the checks they rest on: an empty or too long nickname, a wrong
 * code, a wrong old password, new passwords of spaces only.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEditTest {

    /**
     * Customer whose profile every test edits; the starting nickname, phone number and password
     * asserted below are this customer's stored values.
     */
    private static final String LIN = "720345678901234561";

    @Test
    public void nicknameEmptyTooLongThenSaved() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserInfomationActivity profile = openProfile(app, LIN);
            profile.findViewById(R.id.rl_nicknme).performClick();
            ChangeNicknameActivity edit = app.open(ChangeNicknameActivity.class, app.started(ChangeNicknameActivity.class));
            EditText name = edit.findViewById(R.id.et_nickname);
            assertEquals("林小满", name.getText().toString());

            // A nickname made only of a space gets the empty-nickname toast; idle runs the click's
            // queued main-looper work so the toast exists before it is read.
            name.setText(" ");
            edit.findViewById(R.id.tv_comfir).performClick();
            idle();
            assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
            // The text set has 21 characters but the field keeps 20, and the too-long toast
            // appears without any click, so the limit acts while text is entered.
            name.setText("一二三四五六七八九十一二三四五六七八九十多");
            assertEquals(20, name.getText().length());
            assertEquals("昵称过长", ShadowToast.getTextOfLatestToast());

            // A valid nickname finishes the screen with RESULT_OK and changes the stored nickname.
            name.setText("小满同学");
            edit.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the saved nickname", edit::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
            assertEquals("小满同学", Json.string(customer(app), "nickname"));
        }
    }

    @Test
    public void phoneChangedWithItsCode() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ChangePhoneActivity change = open(app, R.id.rl_account, ChangePhoneActivity.class);
            String phone = "19611112222";
            ((EditText) change.findViewById(R.id.et_phoneemail)).setText(phone);
            // Requesting a code makes the stub server keep the last code per phone number; the
            // test waits for it there rather than on screen.
            change.findViewById(R.id.tv_getvcode).performClick();
            waitUntil("the SMS code", () -> app.server.lastSmsCode(phone) != null);
            ((EditText) change.findViewById(R.id.et_vcode)).setText(wrong(app.server.lastSmsCode(phone)));
            change.findViewById(R.id.tv_next).performClick();
            waitUntil("the refusal shown", () -> "无效短信码".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(change.isFinishing());
            assertEquals("13800138000", Json.string(customer(app), "mobilenumber"));

            ((EditText) change.findViewById(R.id.et_vcode)).setText(app.server.lastSmsCode(phone));
            change.findViewById(R.id.tv_next).performClick();
            waitUntil("the new phone", change::isFinishing);
            assertEquals(phone, Json.string(customer(app), "mobilenumber"));
        }
    }

    @Test
    public void emailBoundWithItsCode() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            BindEmailActivity bind = open(app, R.id.rl_email, BindEmailActivity.class);
            String email = "lin.xiaoman@mail.example";
            ((EditText) bind.findViewById(R.id.et_email)).setText(email);
            // Works like the phone flow, but with the email code and tv_comfir; a successful bind
            // stores the email and sets accountemail to Y.
            bind.findViewById(R.id.tv_getvcode).performClick();
            waitUntil("the email code", () -> app.server.lastEmailCode(email) != null);
            ((EditText) bind.findViewById(R.id.et_vcode)).setText(wrong(app.server.lastEmailCode(email)));
            bind.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the refusal shown", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(bind.isFinishing());

            ((EditText) bind.findViewById(R.id.et_vcode)).setText(app.server.lastEmailCode(email));
            bind.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the bound email", bind::isFinishing);
            assertEquals(email, Json.string(customer(app), "email"));
            assertEquals("Y", Json.string(customer(app), "accountemail"));
        }
    }

    @Test
    public void passwordChangedOnlyWithTheOldOne() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            ChangePasswdActivity change = open(app, R.id.rl_passwd, ChangePasswdActivity.class);
            ((EditText) change.findViewById(R.id.et_oldpasswd)).setText("not-mine");
            ((EditText) change.findViewById(R.id.et_newpasswd)).setText("ink789");
            ((EditText) change.findViewById(R.id.et_renewpasswd)).setText("ink789");
            change.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

            ((EditText) change.findViewById(R.id.et_oldpasswd)).setText("art2024");
            ((EditText) change.findViewById(R.id.et_newpasswd)).setText("   ");
            ((EditText) change.findViewById(R.id.et_renewpasswd)).setText("   ");
            change.findViewById(R.id.tv_comfir).performClick();
            idle();
            assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
            assertEquals(StringUtils.backMD5("art2024"), Json.string(customer(app), "password"));

            ((EditText) change.findViewById(R.id.et_newpasswd)).setText("ink789");
            ((EditText) change.findViewById(R.id.et_renewpasswd)).setText("ink789");
            change.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the new password", change::isFinishing);
            assertEquals(StringUtils.backMD5("ink789"), Json.string(customer(app), "password"));
        }
    }

    /**
     * Opens the profile as LIN, taps the given row and opens the screen that tap started;
     * assertNotNull makes a screen that could not be built fail here, not at a later findViewById.
     */
    private static <A extends Activity> A open(StubbedApp app, int row, Class<A> screen) {
        UserInfomationActivity profile = openProfile(app, LIN);
        profile.findViewById(row).performClick();
        A opened = app.open(screen, app.started(screen));
        assertNotNull(opened);
        return opened;
    }

    /**
     * LIN's row of the customers collection in the stub store, read fresh on each call.
     */
    private static JsonObject customer(StubbedApp app) {
        return app.server.store().find("customers", "customerid", LIN);
    }

    /**
     * Returns a six-digit code that always differs from the given one: 482913 gives 000000, and
     * 000000 gives 111111. Callers wait for a non-null code first, since equals is called on it.
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
