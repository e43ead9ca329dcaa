/*
 * Drives the settings screens as a logged-in customer would, each test reaching SettingActivity
 * through openSettings, which opens LIN's Mine tab and taps its settings icon. Every test runs in
 * its own StubbedApp. That app's stub server answers the requests, and its store is read
 * afterwards to confirm what the server kept. A screen started by a tap is brought up by passing
 * its started intent to app.open. Replies are awaited with waitUntil, or flushed with idle, before
 * the views are read.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.zalrivan.stubserver.Json;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * P6 settings (clear cache, version check, protocol page; logging out is in SmsLoginTest), P7 a
 * suggestion sent (the screen closes once the server has it), P8 push switches read and saved,
 * P9 closing the account with the SMS code, after which its phone can no longer log in (30106);
 * each from the Mine tab's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The customer whose Mine tab every test opens and whose customer record the closing test
     * checks.
     */
    private static final String LIN = "720345678901234561";
    /**
     * LIN's phone, shown on the verify screen, sent the closing code and used for the refused
     * login.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void clearCacheVersionAndProtocol() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // 2048 zero bytes in the cache directory show as "2.00KB", since 2048 / 1024 = 2.00
            // with two decimals.
            Files.write(new File(app.app.getCacheDir(), "picture.tmp").toPath(), new byte[2048]);
            SettingActivity setting = openSettings(app);
            TextView cache = setting.findViewById(R.id.tv_account);
            assertEquals("2.00KB", cache.getText().toString());
            setting.findViewById(R.id.rl_account).performClick();
            // The clear confirmation sits in the latest popup window; idle lets the clearing
            // finish before "0B" is read.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_comfir).performClick();
            idle();
            assertEquals("0B", cache.getText().toString());

            // Any update offer already on screen is dismissed first, so that the later wait
            // depends on the version tap rather than on an earlier offer.
            if (StubbedApp.dialog("有新的版本") != null) {
                StubbedApp.dialog("有新的版本").dismiss();
            }
            setting.findViewById(R.id.rl_version).performClick();
            waitUntil("the update offer", () -> StubbedApp.dialog("有新的版本") != null);
            idle();

            setting.findViewById(R.id.rl_private).performClick();
            // The privacy row hands the web screen the protocol page's address on the stub
            // server's host as its url extra.
            assertEquals("http://app.school.example:9090/#/protocol/privacy",
                    app.started(WebActivity.class).getStringExtra("url"));
        }
    }

    @Test
    public void suggestionSentWhenNotEmpty() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            openSettings(app).findViewById(R.id.rl_suggestion).performClick();
            SuggestionActivity suggestion = app.open(SuggestionActivity.class, app.started(SuggestionActivity.class));
            // An empty suggestion is refused with a toast before anything is sent.
            suggestion.findViewById(R.id.tv_comfirm).performClick();
            idle();
            assertEquals("请输入建议内容", ShadowToast.getTextOfLatestToast());
            ((EditText) suggestion.findViewById(R.id.et_albumname)).setText("希望增加夜间模式");
            // The counter shows the typed length out of 300: the eight characters typed give
            // "8/300".
            assertEquals("8/300", ((TextView) suggestion.findViewById(R.id.tv_maxnum)).getText().toString());
            suggestion.findViewById(R.id.tv_comfirm).performClick();
            // The success toast comes only after the server's reply, and the screen is finishing
            // by then.
            waitUntil("the suggestion sent", () -> "建议已提交".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(suggestion.isFinishing());
        }
    }

    @Test
    public void pushSwitchSavedAndReadBack() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            openSettings(app).findViewById(R.id.rl_push).performClick();
            PushSetActivity push = app.open(PushSetActivity.class, app.started(PushSetActivity.class));
            // Tag 1000 on the message switch shows the states have arrived from the server.
            waitUntil("the switches", () -> Integer.valueOf(1000).equals(push.findViewById(R.id.iv_msg).getTag()));
            push.findViewById(R.id.iv_msg).performClick();
            waitUntil("the switch off", () -> Integer.valueOf(1001).equals(push.findViewById(R.id.iv_msg).getTag()));

            // A fresh screen reads the switches back: the tapped one keeps 1001, and the untouched
            // system switch is still 1000.
            PushSetActivity again = app.open(PushSetActivity.class, null);
            waitUntil("the saved switch", () -> Integer.valueOf(1001).equals(again.findViewById(R.id.iv_msg).getTag()));
            assertEquals(1000, again.findViewById(R.id.iv_systemnotify).getTag());
        }
    }

    @Test
    public void accountClosedWithItsCodeThenCannotLogIn() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            openSettings(app).findViewById(R.id.rl_delete).performClick();
            DeleteUserActivity notice = app.open(DeleteUserActivity.class, app.started(DeleteUserActivity.class));
            notice.findViewById(R.id.tv_next).performClick();
            DeleteUserVerifyActivity verify = app.open(DeleteUserVerifyActivity.class, app.started(DeleteUserVerifyActivity.class));
            assertEquals(PHONE, ((TextView) verify.findViewById(R.id.tv_phonenumber)).getText().toString());
            // Waits until the stub server has issued a code to PHONE, which the test then reads
            // back.
            waitUntil("the SMS code", () -> app.server.lastSmsCode(PHONE) != null);
            String code = app.server.lastSmsCode(PHONE);

            EditText digits = verify.findViewById(R.id.zedit_vcode);
            // The wrong code is always different from the real one: "111111" if the real code is
            // "000000", otherwise "000000".
            digits.setText(code.equals("000000") ? "111111" : "000000");
            waitUntil("the refusal shown", () -> "无效短信码".equals(ShadowToast.getTextOfLatestToast()));
            // A refused code leaves the stored token in place, so the customer is still logged in.
            assertNotEquals("", SPUtils.getInstance().getString("Authorization"));

            digits.setText(code);
            // Closing the account empties the stored Authorization, and the server marks the
            // customer record cancelled "Y".
            waitUntil("the account closed", () -> SPUtils.getInstance().getString("Authorization").isEmpty());
            assertEquals("Y", Json.string(app.server.store().find("customers", "customerid", LIN), "cancelled"));
            // The main screen must have been started after closing.
            app.started(MainActivity.class);

            LoginByVcodeV2Activity login = app.open(LoginByVcodeV2Activity.class, null);
            Steps.smsLogIn(app, login, PHONE);
            TextView msg = login.findViewById(R.id.tv_msg);
            // The same phone's SMS login is now refused with "无效帐号", and the login screen stays
            // open.
            waitUntil("the closed account refused", () -> "无效帐号".contentEquals(msg.getText()));
            assertFalse(login.isFinishing());
        }
    }

    /**
     * Opens LIN's Mine tab, taps its settings icon and brings up the settings screen that tap
     * started.
     */
    private static SettingActivity openSettings(StubbedApp app) {
        ProfileTest.mineTab(app, LIN).findViewById(R.id.iv_setting).performClick();
        return app.open(SettingActivity.class, app.started(SettingActivity.class));
    }
}
