/*
 * Checks how the app's Retrofit calls behave against StubServer, reading what the server received
 * through the request headers it records for each path. Each test opens a StubbedApp in
 * try-with-resources, so the server and the stored login are torn down even when an assertion
 * fails. The first test makes an unauthenticated call and then an authenticated one, comparing the
 * headers that were sent. The second stores a token the server does not know and follows the
 * expiry dialog back to the SMS login.
 */
package com.zalrivan.app.iart_school.net;

import static com.zalrivan.app.iart_school.StubbedApp.dialog;
import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.sun.net.httpserver.Headers;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.AppVersionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.event.LoginExpiredEvent;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the network layer the start and account jobs rest on, checked against the stand-in
 * backend (which verifies the IART- signature and refuses unknown tokens with code 401).
 */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {

    /**
     * These request paths are the keys under which the server keeps the headers of the last call.
     */
    private static final String APPVERSION = "/iart-api-cmn/api/cmn/platform/appversion";
    private static final String CUSTOMER_QUERY = "/iart-api-crm/api/crm/customer/query";

    /** Token only when stored; the signature covers the request's own body, not BaseObject's. */
    @Test
    public void interceptorSignsRealBodyAndSendsTokenOnlyWhenStored() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            AppVersionQuestBean query = new AppVersionQuestBean();
            query.setApptype(1000);
            // BaseObject is given a body that differs from the query. A success code then shows
            // that the signature the server checked was taken over the body actually sent.
            BaseObject.getInstance().setContent(new EmptyQuestBean());
            HttpResponse<AppVersionBean> version =
                    RetrofitManager.getServer(MainApi.class).queryAppVersion(query).blockingFirst();
            // Code 1 is the success code in both calls of this test.
            assertEquals(1, version.getCode());
            Headers sent = app.server.lastRequestHeaders(APPVERSION);
            assertNotNull(sent.getFirst("IART-signature"));
            // StubbedApp's constructor removed any stored login, so no Authorization header goes
            // out.
            assertNull(sent.getFirst("Authorization"));

            // logInAs has the server issue a token and stores it under "Authorization"; the next
            // request must carry exactly that token.
            String token = app.logInAs("720345678901234562");
            HttpResponse<UserInfoBean> me =
                    RetrofitManager.getServer(PersonApi.class).getUserInfo(new EmptyQuestBean()).blockingFirst();
            assertEquals(1, me.getCode());
            assertEquals("Alex Chen", me.getData().getNickname());
            assertEquals(token, app.server.lastRequestHeaders(CUSTOMER_QUERY).getFirst("Authorization"));
        }
    }

    /** A call refused with 401 opens the "登录过期" dialog and sends the main screen home. */
    @Test
    public void unknownTokenShowsExpiryDialogAndGoesHome() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The server has issued no such token, so it refuses calls with 401.
            SPUtils.getInstance().put("Authorization", "expired-or-unknown-token");
            MainActivity main = app.main();
            main.findViewById(R.id.rb_mine).performClick();

            // Tapping the mine tab makes the app call the server with the stored token. waitUntil
            // then runs the looper until a MaterialDialog with this title is shown.
            waitUntil("the expiry dialog", () -> dialog("登录过期") != null);
            assertNotNull(app.event(LoginExpiredEvent.class));
            // The checked home radio button shows that the main screen switched back to its home
            // tab.
            assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

            dialog("登录过期").getActionButton(DialogAction.POSITIVE).performClick();
            idle();
            // After the dialog is confirmed, the stored token reads as an empty string. started
            // fails the test unless a start of the SMS login screen was requested.
            assertEquals("", SPUtils.getInstance().getString("Authorization"));
            app.started(LoginByVcodeV2Activity.class);
        }
    }
}
