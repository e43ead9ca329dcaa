/*
 * Tests drive WebActivity's bridge with a stubbed server. Each test reaches the news page from the
 * home tab, finds its WebView with a depth-first search, and then acts in the page's place: it
 * calls WebViewClient.onPageFinished, the methods of the object registered as "android", and
 * WebChromeClient.onShowFileChooser. The checks cover the intents started, toasts, the script the
 * page evaluated and the stored preferences.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.ui.fragment.home.HomeRecommendTest.homePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CoursePackgeV2PayActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.ChoseMarkCountActivity;
import com.zalrivan.app.iart_school.ui.activity.search.SearchActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * H7: a web page with the app's bridge. No page script runs here: the page's calls are made on
 * the object the page sees as "android", and the page's load and file input through the clients
 * that WebActivity gives its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /** The news page as the home tab's link opens it. */
    private static WebActivity openNews(StubbedApp app) {
        // homePage, from HomeRecommendTest, returns page 0 of the home tab; its news link starts
        // the WebActivity that open then creates.
        View page = homePage(app.main(), 0);
        page.findViewById(R.id.ll_home_news).performClick();
        return app.open(WebActivity.class, app.started(WebActivity.class));
    }

    /**
     * Pre-order depth-first search that returns root when it is a WebView, else the first WebView
     * among the children in index order, or null when there is none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageGetsTheAppValuesAndItsCallsOpenTheAppsScreens() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs("720345678901234561");
            WebActivity web = openNews(app);
            WebView view = webView(web.findViewById(R.id.ll_show_web));
            String url = "http://app.h5host.example:9090/#/index/findings/finding";
            assertEquals(url, shadowOf(view).getLastLoadedUrl());
            // Robolectric loads no page, so the finished event is raised by hand; the activity
            // answers by evaluating the script that stores the app's version name.
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            assertEquals("window.localStorage.setItem('version','" + AppManager.getAppVersionName() + "');",
                    shadowOf(view).getLastEvaluatedJavascript());

            // Each call below passes the same JSON string the page script would pass, and checks
            // the extras that end up in the started intent.
            AndroidWithJs page = (AndroidWithJs) shadowOf(view).getJavascriptInterface("android");
            page.toCourseDetails("{\"courseid\":\"715500000000001002\"}");
            assertEquals("715500000000001002", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
            page.toBuyCoursePackage("{\"productid\":\"715500000000009001\"}");
            assertEquals("715500000000009001", app.started(CoursePackgeV2PayActivity.class).getStringExtra("id"));
            page.toBuyMark("{\"schedulingId\":\"810000000000000001\"}");
            assertEquals("810000000000000001", app.started(ChoseMarkCountActivity.class).getStringExtra("id"));
            // referencevalue becomes the id extra, and lclasscode is passed through only when
            // given; toBuyVip opens the same details screen with just the id.
            page.toVipDetails("{\"referencevalue\":\"1000\",\"lclasscode\":\"615504302097563648\"}");
            Intent vip = app.started(VipDetailsActivity.class);
            assertEquals("1000", vip.getStringExtra("id"));
            assertEquals("615504302097563648", vip.getStringExtra("lclasscode"));
            page.toBuyVip("{\"referencevalue\":\"1002\"}");
            assertEquals("1002", app.started(VipDetailsActivity.class).getStringExtra("id"));
            page.toSearch();
            app.started(SearchActivity.class);

            // share: the system share sheet with the page's link; WeChat is not installed here
            page.share("{\"type\":-1,\"shareType\":1,\"id\":\"702113450291740671\",\"title\":\"李知遥\",\"url\":\"http://im.course-share.example:10010/#/course/artHome\"}");
            // A share of type -1 opens the system chooser, whose wrapped intent carries text
            // ending with the page's url. A share of type 0 only shows the WeChat toast.
            Intent sheet = shadowOf(app.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
            assertTrue(((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("http://im.course-share.example:10010/#/course/artHome"));
            page.share("{\"type\":0,\"title\":\"李知遥\",\"url\":\"http://im.course-share.example:10010/#/course/artHome\"}");
            assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

            // save a picture of the page to the gallery
            shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // An 8x8 red PNG, Base64-encoded with NO_WRAP into a data: URL, is the imgSource form
            // the bridge decodes.
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            page.savePicture("{\"imgSource\":\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}");
            waitUntil("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

            // log out: the login is dropped and the login page opens; exit closes the page
            page.loginOut();
            // Runs the work loginOut queued, so the cleared Authorization preference and the
            // started login screen can be checked.
            idle();
            assertEquals("", SPUtils.getInstance().getString("Authorization"));
            app.started(LoginByVcodeV2Activity.class);
            page.exitPage();
            assertTrue(web.isFinishing());
        }
    }

    /** A cancelled file choice is handed back to the page, which can then open the chooser again. */
    @Test
    public void cancelledFileChoiceReleasesThePagesInput() throws Exception {
        // No login is needed here: only the file chooser path is exercised.
        try (StubbedApp app = new StubbedApp()) {
            WebActivity web = openNews(app);
            WebView view = webView(web.findViewById(R.id.ll_show_web));
            // The starting value is a non-null placeholder, so the later assertNull proves the
            // callback was called with null rather than never called.
            AtomicReference<Object> handedBack = new AtomicReference<>("nothing yet");
            ValueCallback<Uri[]> input = handedBack::set;
            // The params are null; the activity starts a gallery intent for a result, which the
            // test then cancels with no data.
            shadowOf(view).getWebChromeClient().onShowFileChooser(view, input, null);
            Intent gallery = shadowOf(web).getNextStartedActivityForResult().intent;
            shadowOf(web).receiveResult(gallery, Activity.RESULT_CANCELED, null);
            assertNull(handedBack.get());
        }
    }
}
