/*
 * Tests the course details screen and its video player. details() opens the activity and waits for
 * its title; tapLesson, play and media drive the player and its MediaPlayer through Robolectric
 * shadows, and studied() reads the study time the server saved for ALEX. Robolectric plays no real
 * video, so play() registers media info for the current URL, hands the texture listener a surface
 * and fires the rendering-start event, after which the player counts as playing. play() can only
 * be called once a lesson URL is set. Study time is advanced with ShadowSystemClock rather than
 * waited for.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.zalrivan.app.iart_school.weigets.video.ArtCourseVideoPlay;

import java.time.Duration;
import java.util.Collections;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

/**
 * C3: course details and its player. A bought course resumes at the saved lesson and position
 * and keeps the new position when left; lessons, clarity, cast and share; trial lessons
 * for a course not bought, and the login asked for before any lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {

    static final String ALEX = "720345678901234562";
    /**
     * With ALEX the course shows "继续学习" (bought); with LIN it shows "立即购买" (not bought).
     * CourseBuyTest also uses this id and COURSE.
     */
    static final String LIN = "720345678901234561";
    static final String COURSE = "715500000000001001";
    /** Lessons of COURSE: chapter 1 has L1 (trial), L2 (Alex stopped there at 95 s), L3; chapter 2 L4, L5. */
    static final String L1 = "840300000000000001";
    static final String L2 = "840300000000000002";
    static final String L3 = "840300000000000003";
    static final String L4 = "840300000000000004";
    /**
     * The study-record request; the trial test checks that it is never sent.
     */
    static final String STUDY = "/iart-api-crm/api/crm/custservice/createCustomerstudy";

    /**
     * Both overloads return only once the title is non-empty, so callers act on a loaded course.
     */
    static CourseDetailsActivity details(StubbedApp app, Intent intent) {
        CourseDetailsActivity details = app.open(CourseDetailsActivity.class, intent);
        waitUntil("the course", () -> text(details, R.id.tv_title).length() > 0);
        return details;
    }

    public static CourseDetailsActivity details(StubbedApp app, String courseId) {
        return details(app, new Intent(app.app, CourseDetailsActivity.class).putExtra("courseid", courseId));
    }


    static String video(String lessonId, String clarity) {
        return "https://video.example/course/" + COURSE + "/" + lessonId + "/" + clarity + ".mp4";
    }

    static String playing(ArtCourseVideoPlay player) {
        // Null before any lesson has been set, so waitUntil can poll it safely and
        // lessonsAskToLogInFirst can assert that nothing plays.
        return player.jzDataSource == null ? null : player.jzDataSource.getCurrentUrl().toString();
    }

    static void tapLesson(CourseDetailsActivity details, int chapter, int lesson) {
        ExpandableListView list = details.findViewById(R.id.expandList);
        // Turns a chapter and lesson pair into the flat position the click needs; idle() then runs
        // the work the click posted.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(chapter, lesson)), 0);
        idle();
    }

    /**
     * What the device does with the video on screen: the surface comes, the file opens and the
     * first frame shows.
     */
    static void play(StubbedApp app, ArtCourseVideoPlay player) {
        // Robolectric's MediaPlayer opens only sources that have media info registered for exactly
        // that URL; here the duration is 1,000,000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.app, Uri.parse(playing(player)), Collections.emptyMap()),
                new ShadowMediaPlayer.MediaInfo(1_000_000, 0));
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 210);
        // The media player exists only after the surface arrives, so both the null check and the
        // STARTED state are awaited.
        waitUntil("the video to open", () -> media(player) != null && shadowOf(media(player)).getState() == ShadowMediaPlayer.State.STARTED);
        // The player counts as playing only after this rendering-start info event.
        shadowOf(media(player)).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        waitUntil("the video to play", () -> player.state == Jzvd.STATE_PLAYING);
    }

    static MediaPlayer media(ArtCourseVideoPlay player) {
        // The cast holds only while the player uses JZMediaSystem as its media interface.
        return ((JZMediaSystem) player.mediaInterface).mediaPlayer;
    }

    /**
     * Scans every stored study for ALEX's record of the lesson and returns its studytime in
     * seconds; -1 when there is none, so a wait keeps polling until the record appears.
     */
    static long studied(StubbedApp app, String lessonId) {
        for (JsonObject s : app.server.store().list("studies")) {
            if (ALEX.equals(s.get("customerid").getAsString()) && lessonId.equals(s.get("sourceid").getAsString())) {
                return s.get("studytime").getAsLong();
            }
        }
        return -1;
    }

    @Test
    public void continueLearningResumesAndKeepsTheNewPosition() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            // Reaches the course through the category page, so the path from the list to the
            // details is covered too.
            CourseActivity page = CourseCategoryTest.pianoPage(app);
            Steps.tap(page.findViewById(R.id.rv_course), 0);
            CourseDetailsActivity details = details(app, app.started(CourseDetailsActivity.class));
            assertEquals("钢琴入门：从零开始弹奏", text(details, R.id.tv_title));
            assertEquals("李知遥", text(details, R.id.tv_teachername));
            assertEquals("继续学习", text(details, R.id.tv_buy));

            // For a bought course the price row starts the saved lesson instead of opening the pay
            // screen.
            details.findViewById(R.id.rlPrice).performClick();
            ArtCourseVideoPlay player = details.findViewById(R.id.artVideo);
            waitUntil("the lesson's video", () -> playing(player) != null);
            assertEquals(video(L2, "mid"), playing(player));
            // The saved 95 s is handed to the player as 95,000 ms to seek to once playback starts.
            assertEquals(95_000, player.seekToInAdvance);

            play(app, player);
            // the player seeks to the resume point on its own thread
            waitUntil("the resume point", () -> shadowOf(media(player)).getCurrentPositionRaw() >= 95_000);
            // After 30 s on the clock, leaving should save 95 + 30 = 125 s for L2.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
            details.findViewById(R.id.iv_toolbarback).performClick();
            app.finished(details);
            waitUntil("the new position", () -> studied(app, L2) == 125);
        }
    }

    @Test
    public void clarityAndLessonsOfThePlayer() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            CourseDetailsActivity details = details(app, COURSE);
            details.findViewById(R.id.rlPrice).performClick();
            ArtCourseVideoPlay player = details.findViewById(R.id.artVideo);
            waitUntil("the lesson's video", () -> playing(player) != null);
            play(app, player);

            // Switching to hd changes the same lesson's URL at once, with no wait.
            player.findViewById(R.id.tv_srchd).performClick();
            assertEquals(video(L2, "hd"), playing(player));

            // L2 to L3 inside chapter 1, then across the chapter boundary to L4, the first lesson
            // of chapter 2, then back to L3.
            player.findViewById(R.id.iv_playnext).performClick();
            waitUntil("the next lesson", () -> video(L3, "mid").equals(playing(player)));
            player.findViewById(R.id.iv_playnext).performClick();
            waitUntil("the next chapter", () -> video(L4, "mid").equals(playing(player)));
            player.findViewById(R.id.iv_playlast).performClick();
            waitUntil("the previous lesson", () -> video(L3, "mid").equals(playing(player)));
            details.findViewById(R.id.iv_toolbarback).performClick();
            app.finished(details);
        }
    }

    @Test
    public void castToTheReceiverAndCopyTheShareLink() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(ALEX);
            // Loads the logged-in user's info into AppDataManager before the screen opens.
            AppDataManager.setUserInfo(RetrofitManager.getServer(PersonApi.class).getUserInfo(new EmptyQuestBean()).blockingFirst().getData());
            ConnectivityManager connectivity = (ConnectivityManager) app.app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reports a connected Wi-Fi network before the cast menu is used.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // share and copy link tapped before the course has come do nothing (the screen is made
            // visible after the taps: visible() idles the main looper, which would bring the course)
            ActivityController<CourseDetailsActivity> opened = Robolectric.buildActivity(CourseDetailsActivity.class,
                    new Intent(app.app, CourseDetailsActivity.class).putExtra("courseid", COURSE)).create().start().postCreate(null).resume();
            CourseDetailsActivity details = opened.get();
            details.findViewById(R.id.iv_toolbarend).performClick();
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_copylink).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy tapped before the course loaded left nothing on the clipboard.
            assertFalse(clipboard.hasPrimaryClip());
            opened.visible().topActivityResumed(true);
            waitUntil("the course", () -> text(details, R.id.tv_title).length() > 0);
            details.findViewById(R.id.rlPrice).performClick();
            ArtCourseVideoPlay player = details.findViewById(R.id.artVideo);
            waitUntil("the lesson's video", () -> playing(player) != null);

            // The control button opens a popup whose cast item shows the receiver list inside the
            // player.
            player.findViewById(R.id.iv_control).performClick();
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_castscreen).performClick();
            RecyclerView receivers = player.findViewById(R.id.rv_castscreen);
            waitUntil("the receiver", () -> Steps.count(receivers) == 1);
            assertEquals("Lelink receiver (stand-in)", Steps.text(receivers, 0, R.id.tv_name));
            Steps.tap(receivers, 0);
            // Tapping the only receiver connects it: the casting overlay shows and its row reads
            // "已连接".
            waitUntil("the cast", () -> player.findViewById(R.id.rl_casting).getVisibility() == View.VISIBLE);
            assertEquals("已连接", Steps.text(receivers, 0, R.id.tv_linkstatus));

            details.findViewById(R.id.iv_toolbarend).performClick();
            shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_copylink).performClick();
            // Once loaded, the link carries COURSE as businessid and ALEX as sharecode.
            assertEquals("http://share.example:10010/#/course/singleCourseDetail?otherPage=true&businessid=" + COURSE
                    + "&share=true&sharecode=" + ALEX, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // This activity was built by hand, so the test must drive its teardown itself.
            opened.pause().stop().destroy();
        }
    }

    /** Not bought: the trial lesson plays, another shows the buy overlay, nothing is kept on leaving. */
    @Test
    public void trialLessonPlaysOthersAskToBuy() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            CourseDetailsActivity details = details(app, COURSE);
            assertEquals("立即购买", text(details, R.id.tv_buy));
            assertEquals(View.VISIBLE, details.findViewById(R.id.llTrysee).getVisibility());
            ArtCourseVideoPlay player = details.findViewById(R.id.artVideo);

            // The trial row plays L1, the trial lesson.
            details.findViewById(R.id.llTrysee).performClick();
            waitUntil("the trial lesson", () -> video(L1, "mid").equals(playing(player)));
            // Chapter 0, lesson 1 is L2, not a trial, so the buy overlay covers the player and the
            // price label shows "¥99.0购买".
            tapLesson(details, 0, 1);
            assertEquals(View.VISIBLE, player.findViewById(R.id.rl_tobuycourse).getVisibility());
            assertEquals("¥99.0购买", text(details, R.id.tv_courseprice));
            tapLesson(details, 0, 0);
            waitUntil("the trial lesson again", () -> player.findViewById(R.id.rl_tobuycourse).getVisibility() == View.GONE);
            tapLesson(details, 0, 1);
            // The overlay starts the pay screen with the same product id CourseBuyTest expects.
            player.findViewById(R.id.rl_tobuycourse).performClick();
            assertEquals("840400000000000001", app.started(CourseV2PayActivity.class).getStringExtra("id"));

            details.findViewById(R.id.iv_toolbarback).performClick();
            app.finished(details);
            // The absence of a request can't be waited for, so a fixed 500 ms gives any study
            // request time to arrive before the null check.
            Thread.sleep(500);
            assertNull(app.server.lastRequestHeaders(STUDY));
        }
    }

    @Test
    public void lessonsAskToLogInFirst() throws Exception {
        // No login here, so any lesson tap starts the login screen and no video is set.
        try (StubbedApp app = new StubbedApp()) {
            CourseDetailsActivity details = details(app, COURSE);
            tapLesson(details, 0, 0);
            assertNotNull(app.started(LoginByVcodeV2Activity.class));
            assertNull(playing(details.findViewById(R.id.artVideo)));
        }
    }

    /** A login the server no longer knows is reported when a lesson is asked for. */
    @Test
    public void expiredLoginOnALessonShowsTheExpiryDialog() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The stored token is one the server doesn't know, so the lesson request is refused as
            // expired.
            SPUtils.getInstance().put("Authorization", "token-the-server-forgot");
            CourseDetailsActivity details = details(app, COURSE);
            tapLesson(details, 0, 0);
            waitUntil("the expiry dialog", () -> StubbedApp.dialog("登录过期") != null);
        }
    }
}
