/*
 * Tests check that StartActivity, once consent is given, loads platform data and shows the splash
 * ad. Then skip, the countdown, an ad tap or a missing ad or backend leads on to MainActivity.
 * Consent comes from tapping agree in the dialog or from agreedBefore. Before each launch the
 * tests change the stub server's store, the ads list and the platform's adtime, to steer what the
 * next launch shows. adShown launches and waits until the ad is visible. nextStarted takes started
 * intents latest first, so a detail screen is read before the MainActivity under it.
 */
package com.zalrivan.app.iart_school.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.AppWithStubServer;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;

import org.junit.Test;

/** S2: platform data and the splash ad, after consent. */
public class SplashAdTest extends AppWithStubServer {

    private StartActivity adShown() {
        StartActivity start = launch();
        // The ad appears only after the server replies, so visibility of rl_ad is the signal.
        waitUntil("the splash ad", () -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
        return start;
    }

    private JsonObject firstAd() {
        // The first entry of the store's ads list, the ad that a launch shows here.
        return server.store().list("ads").get(0);
    }

    @Test
    public void consentLoadsBaseDataAndTheFirstAdWhoseTapOpensItsCourse() {
        StartActivity start = launch();
        tapInDialog(R.id.tv_agree);
        waitUntil("the splash ad", () -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
        // The platform's adtime of 5 becomes the countdown's starting label "5".
        assertEquals(Integer.valueOf(5), AppDataManager.getBaseData().getAdtime());
        assertEquals("5", ((TextView) start.findViewById(R.id.tv_adcount)).getText().toString());

        start.findViewById(R.id.iv_bg).performClick();

        // the detail over MainActivity (Robolectric hands out the latest started first)
        assertEquals("715500000000001001", nextStarted(CourseDetailsActivity.class).getStringExtra("courseid"));
        nextStarted(MainActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void skipAndCountdownEndOpenMain() {
        agreedBefore();
        StartActivity start = adShown();
        start.findViewById(R.id.ll_jumpad).performClick();
        nextStarted(MainActivity.class);
        assertTrue(start.isFinishing());

        // The store is changed before the second launch; with adtime 1 the countdown opens
        // MainActivity untouched.
        server.store().object("platform").addProperty("adtime", 1);
        StartActivity counted = adShown();
        assertEquals("1", ((TextView) counted.findViewById(R.id.tv_adcount)).getText().toString());
        nextStarted(MainActivity.class);
        assertTrue(counted.isFinishing());
    }

    @Test
    public void noAdOrNoBackendStillOpensMain() {
        agreedBefore();
        for (JsonObject ad : server.store().list("ads")) {
            // Changes every ad's place to one the splash does not show, so no ad matches and the
            // launch goes straight on.
            ad.addProperty("place", 9999);
        }
        assertTrue(launchAndWaitFinished());
        // With the server stopped the data request fails, yet the launch must still open
        // MainActivity.
        stopServer();
        assertTrue(launchAndWaitFinished());
    }

    private boolean launchAndWaitFinished() {
        StartActivity start = launch();
        nextStarted(MainActivity.class);
        return start.isFinishing();
    }

    /** navigationtype 1000 routes by the url's screen name; 1001 opens the url; others stay. */
    @Test
    public void adTapRoutesByNavigationType() {
        agreedBefore();
        Object[][] routes = {
                {"NavigationActivityDetail", ActivV2DetailsActivity.class},
                {"NavigationLiveDetail", LiveDetailsActivity.class},
                {"NavigationTeacherDetail", ArtHomeV2Activity.class},
        };
        for (Object[] route : routes) {
            // Only the url changes, so the ad keeps its stored navigationtype; each route carries
            // the same id the course route did.
            firstAd().addProperty("url", (String) route[0]);
            adShown().findViewById(R.id.iv_bg).performClick();
            Intent detail = nextStarted((Class<?>) route[1]);
            assertEquals("715500000000001001", detail.getStringExtra("id"));
            nextStarted(MainActivity.class);
        }

        // With navigationtype 1001 the tap opens the ad's url in WebActivity.
        firstAd().addProperty("navigationtype", 1001);
        firstAd().addProperty("url", "https://app.example:9090/#/spring");
        adShown().findViewById(R.id.iv_bg).performClick();
        assertEquals("https://app.example:9090/#/spring", nextStarted(WebActivity.class).getStringExtra("url"));
        nextStarted(MainActivity.class);

        // Under 1000 an unknown screen name starts nothing, and the splash stays open.
        firstAd().addProperty("navigationtype", 1000);
        firstAd().addProperty("url", "NavigationUnknown");
        StartActivity start = adShown();
        start.findViewById(R.id.iv_bg).performClick();
        // Lets the tap's work run so the checks below see its full outcome.
        idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(start.isFinishing());
    }
}
