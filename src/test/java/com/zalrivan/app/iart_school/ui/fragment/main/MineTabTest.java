package com.zalrivan.app.iart_school.ui.fragment.main;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.person.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * S6: logged in, the mine tab shows the customer's name and avatar (customer/query) and the VIP
 * badge with the card's course name (custservice/queryCustomercard); a menu tap passes the login
 * gate and opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void profileVipBadgeAndSettings() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs("720345678901234562");
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();

            TextView vip = main.findViewById(R.id.tv_vip);
            waitUntil("the VIP card", () -> "音乐类终身会员".contentEquals(vip.getText()));
            assertEquals("Alex Chen", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
            assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
            assertEquals("https://img.example/avatar/alex-chen.jpg", AppDataManager.getUserInfo().getHeaderimg());

            main.findViewById(R.id.iv_setting).performClick();
            assertTrue(app.started(SettingActivity.class) != null);
        }
    }
}
