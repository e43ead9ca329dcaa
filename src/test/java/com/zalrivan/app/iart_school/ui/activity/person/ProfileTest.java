/*
 * Covers the profile screen: gender and birthday choices, an avatar picked from the gallery and
 * uploaded to the stored header image, and unbinding and binding the wechat account and the email.
 * mineTab logs in, opens the mine tab and waits until the header shows the stored nickname.
 * openProfile then taps the avatar and opens the profile, and AccountEditTest and MessagesTest
 * reuse both. Popups and dialogs are reached through Robolectric shadows, and each change is
 * checked on the stored customer.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.stubserver.Json;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * P1: the profile, opened from the Mine tab's avatar. Gender and birthday are stored and shown
 * again (the birthday sent as a date comes back as a time); a picture from the gallery goes
 * through the upload policy and the Qiniu stand-in and becomes the avatar. WeChat is unbound,
 * bound again through WeChat's consent, and the email unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String LIN = "720345678901234561";
    private static final String ALEX = "720345678901234562";

    @Test
    public void genderBirthdayAndUploadedAvatar() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserInfomationActivity profile = openProfile(app, LIN);
            JsonObject lin = app.server.store().find("customers", "customerid", LIN);
            TextView sex = profile.findViewById(R.id.tv_sex);
            assertEquals("女", sex.getText().toString());
            assertEquals("1996-03-12", ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString());

            profile.findViewById(R.id.rl_sex).performClick();
            // The gender choice is a popup window, reached as the application's latest popup;
            // choosing tv_man shows the label and stores M.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_man).performClick();
            waitUntil("the gender", () -> "男".contentEquals(sex.getText()));
            assertEquals("M", Json.string(lin, "gender"));

            profile.findViewById(R.id.rl_birthday).performClick();
            // idle lets the click show the date dialog before it is fetched as the latest dialog.
            idle();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so 2000, 4, 20 is the twentieth of the fifth
            // month and shows as 2000-05-20.
            datePicker(picker.getWindow().getDecorView()).updateDate(2000, 4, 20);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TextView birthday = profile.findViewById(R.id.tv_birthday);
            waitUntil("the birthday", () -> "2000-05-20".contentEquals(birthday.getText()));

            profile.findViewById(R.id.rl_userimg).performClick();
            // The avatar row starts the picture picker for a result with CHOOSE_REQUEST; the test
            // answers it instead of a real gallery.
            IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
            assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
            File picture = File.createTempFile("avatar", ".png");
            // These eleven bytes only need to come back unchanged from the upload.
            byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
            Files.write(picture.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);
            // The selection is handed back as a list of one LocalMedia carrying the temp file's
            // path, under the key the picker library uses.
            shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
            // Waits until the stored headerimg is under the upload host's mi/ prefix and equals
            // the header image the app keeps for the logged-in user. The rest of that value is the
            // key under which the stub server must hold the same bytes.
            waitUntil("the uploaded avatar", () -> Json.string(lin, "headerimg").startsWith("https://upload.qiniup.com/mi/")
                    && Json.string(lin, "headerimg").equals(AppDataManager.getUserInfo().getHeaderimg()));
            String key = Json.string(lin, "headerimg").substring("https://upload.qiniup.com/".length());
            assertArrayEquals(bytes, app.server.qiniuFile(key));
        }
    }

    @Test
    public void wechatUnboundAndBoundAgainEmailUnbound() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserInfomationActivity profile = openProfile(app, ALEX);
            JsonObject alex = app.server.store().find("customers", "customerid", ALEX);
            TextView wechat = profile.findViewById(R.id.tv_wechatunbind);
            // ALEX starts with the wechat account bound, so the row shows the unbind label.
            assertEquals("解绑", wechat.getText().toString());

            profile.findViewById(R.id.rl_wechatunbind).performClick();
            // Confirming the popup unbinds: the label empties and accountwechatapp is stored as N.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_comfir).performClick();
            waitUntil("WeChat unbound", () -> wechat.getText().length() == 0);
            assertEquals("N", Json.string(alex, "accountwechatapp"));

            profile.findViewById(R.id.rl_wechatunbind).performClick();
            idle();
            // A second tap tries to bind and first shows a toast; wechatConsents then delivers the
            // consent, and the server stores its openid.
            assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
            app.wechatConsents("oIART_mountain_0003");
            waitUntil("WeChat bound", () -> "解绑".contentEquals(wechat.getText()));
            assertEquals("oIART_mountain_0003", Json.string(alex, "wechatopenid"));

            TextView email = profile.findViewById(R.id.tv_email);
            assertEquals("alex.chen@mail.example", email.getText().toString());
            profile.findViewById(R.id.rl_email).performClick();
            // Unbinding the email also goes through a confirm popup; the label empties and
            // accountemail is stored as N.
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_comfir).performClick();
            waitUntil("email unbound", () -> email.getText().length() == 0);
            assertEquals("N", Json.string(alex, "accountemail"));
        }
    }

    /**
     * Depth-first search of the view tree for the first DatePicker, returning null if there is
     * none. The loop condition ends at once for a view that is not a ViewGroup.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logged in as the customer, the Mine tab's avatar opens the profile. */
    static UserInfomationActivity openProfile(StubbedApp app, String customerId) {
        mineTab(app, customerId).findViewById(R.id.iv_userimg).performClick();
        return app.open(UserInfomationActivity.class, app.started(UserInfomationActivity.class));
    }

    /** The Mine tab, logged in as the customer, once its header shows the customer. */
    static MainActivity mineTab(StubbedApp app, String customerId) {
        // Waiting until the header shows the stored nickname means the login's profile request has
        // answered before callers tap anything on the tab.
        app.logInAs(customerId);
        MainActivity main = app.main();
        main.findViewById(R.id.rb_mine).performClick();
        String nickname = Json.string(app.server.store().find("customers", "customerid", customerId), "nickname");
        waitUntil("the Mine header", () -> nickname.contentEquals(((TextView) main.findViewById(R.id.tv_username)).getText()));
        return main;
    }
}
