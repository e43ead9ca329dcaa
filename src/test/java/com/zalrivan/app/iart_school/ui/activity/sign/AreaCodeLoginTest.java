/*
 * Robolectric tests drive the SMS login screen against a StubbedApp, which each test opens in
 * try-with-resources so that it is closed when the test ends. The first test starts from the main
 * screen's gated tap and goes through the area-code picker. It hands the picker's result back by
 * hand, then logs in with the code the stub server recorded. It checks that the stored token maps
 * to the expected customer and that one "userlogin" notice arrived. The second test checks that
 * refused attempts leave no token. The clickable helper locates the picker's rows by their label.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A1: the gated tap opens the SMS login; the area code comes from the picker (customer/queryByCountry,
 * "HOT" group first) and a +852 number logs in to its account, telling the live lists (LiveDataBus
 * "userlogin"). Then the checks the login rests on: an empty phone and a wrong code.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaCodeLoginTest {

    @Test
    public void hongKongNumberFromTheAreaCodePicker() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Tapping rb_cell while logged out starts the login screen; app.started returns that
            // start intent, and app.open builds the activity from it.
            app.main().findViewById(R.id.rb_cell).performClick();
            LoginByVcodeV2Activity login = app.open(LoginByVcodeV2Activity.class, app.started(LoginByVcodeV2Activity.class));

            login.findViewById(R.id.ll_areacode).performClick();
            Intent pick = app.started(AreaCodeChoseActivity.class);
            AreaCodeChoseActivity areas = app.open(AreaCodeChoseActivity.class, pick);
            // The picker fills its list after the server replies, so clickable returns null until
            // the row exists.
            waitUntil("the area codes", () -> clickable(areas.findViewById(R.id.sidequickbar), "中国香港") != null);
            clickable(areas.findViewById(R.id.sidequickbar), "中国香港").performClick();
            // The two activities are built separately here, so the picker's result intent is
            // handed to the login screen, paired with the intent that started the picker.
            shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
            assertEquals("+852", ((TextView) login.findViewById(R.id.tv_arecode)).getText().toString());

            List<Object> loginNotices = new ArrayList<>();
            Observer<Object> notice = loginNotices::add;
            // LiveData gives a new observer the last value already set, so the list is cleared
            // after registering; the count below then reflects only this login.
            LiveDataBus.get().with("userlogin").observeForever(notice);
            loginNotices.clear();
            ((EditText) login.findViewById(R.id.et_phoneemail)).setText("91234567");
            login.findViewById(R.id.tv_getvcode).performClick();
            // The server keys the recorded codes by area code and number; the lookup is null until
            // the request arrives.
            waitUntil("the SMS code", () -> app.server.lastSmsCode("+852", "91234567") != null);
            ((EditText) login.findViewById(R.id.et_vcode)).setText(app.server.lastSmsCode("+852", "91234567"));
            login.findViewById(R.id.iv_agree).performClick();
            login.findViewById(R.id.tv_next).performClick();
            // getString yields an empty string while no token is stored, so a non-empty value
            // marks a finished login.
            waitUntil("the login", () -> !SPUtils.getInstance().getString("Authorization").isEmpty());
            assertEquals("720345678901234563", app.server.sessions().customerId(SPUtils.getInstance().getString("Authorization")));
            // the live lists (LiveCourseFragment, RecordCourseFragment) reload on this notice
            assertEquals(1, loginNotices.size());
            // An observeForever observer has no lifecycle to end it, so it is removed here.
            LiveDataBus.get().with("userlogin").removeObserver(notice);
        }
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            LoginByVcodeV2Activity login = app.open(LoginByVcodeV2Activity.class, null);
            TextView msg = login.findViewById(R.id.tv_msg);
            login.findViewById(R.id.tv_getvcode).performClick();
            // The empty-phone check needs no server, so letting queued work run is enough before
            // reading the message.
            idle();
            assertEquals("手机号码不能为空", msg.getText().toString());

            ((EditText) login.findViewById(R.id.et_phoneemail)).setText("13800138000");
            login.findViewById(R.id.tv_getvcode).performClick();
            waitUntil("the SMS code", () -> app.server.lastSmsCode("13800138000") != null);
            // Picks a code that cannot match: if the server sent 000000 the test enters 111111,
            // otherwise 000000.
            String wrong = app.server.lastSmsCode("13800138000").equals("000000") ? "111111" : "000000";
            ((EditText) login.findViewById(R.id.et_vcode)).setText(wrong);
            login.findViewById(R.id.iv_agree).performClick();
            login.findViewById(R.id.tv_next).performClick();
            waitUntil("the refusal", () -> "无效短信码".contentEquals(msg.getText()));
            idle();
            assertEquals("", SPUtils.getInstance().getString("Authorization"));
        }
    }

    /** The clickable row holding a text, searched through the (laid out) view tree, or null. */
    static View clickable(View root, String text) {
        // contentEquals compares the whole text, so a row must show exactly this label; spans in
        // the text do not matter.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Climbs from the matching text to the nearest ancestor with a click listener; it
            // yields null when the chain ends at a parent that is not a View.
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        // Depth-first in child order; the first clickable match wins, and a match with no
        // clickable ancestor lets the search go on with its siblings.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
