/*
 * Robolectric tests cover uploading homework for LIN's unused voucher. uploadFromVouchers taps the
 * voucher row, takes the for-result start with request code 1 and opens UseMarkActivity from it.
 * pick answers the gallery request with LocalMedia entries built from temp files, and video
 * registers a duration with the shadow metadata retriever so the screen's length check reads it.
 * After sending, tests look up the voucher and the created work in the server's store. The first
 * test also feeds the upload's result back to the vouchers screen to see the list reload.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.LIN;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.openVouchers;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.UNUSED;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.position;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.cell.UserMarkActivity;
import com.zalrivan.stubserver.Json;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * M7: homework for an unused voucher, up to three pictures or one video shorter than five
 * minutes, goes through the upload policy and the Qiniu stand-in to the voucher's teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class UseMarkTest {

    /** Files picked in the gallery, handed back as the picker hands them. */
    public static void pick(Activity screen, String... files) throws Exception {
        // Other starts for result may come first, so forResult finds the gallery request by its
        // code.
        IntentForResult gallery = forResult(screen, PictureConfig.CHOOSE_REQUEST);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file);
            // Path and real path both point at the temp file, so whichever one the screen reads
            // finds the same content.
            media.setRealPath(file);
            picked.add(media);
        }
        // The selection is delivered as the picker returns it: RESULT_OK with the list under
        // EXTRA_RESULT_SELECTION, against the very intent the screen started.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // idle() runs the screen's handling of the result before the sleep covers the picker's
        // reopening delay.
        idle();
        // the picker does not open again within 0.8 s
        Thread.sleep(800);
    }

    /** The latest screen started for this request code (later ones skipped). */
    public static IntentForResult forResult(Activity screen, int requestCode) {
        // Each call consumes one recorded start, so the starts skipped here are gone. The loop has
        // no end check of its own: when no start with this code remains, reading next.requestCode
        // throws NullPointerException.
        IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        while (next.requestCode != requestCode) {
            next = shadowOf(screen).getNextStartedActivityForResult();
        }
        return next;
    }

    public static String file(String suffix, String content) throws Exception {
        // The content bytes are later compared with the file the server received, so each picture
        // gets distinct content.
        File f = File.createTempFile("work", suffix);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** A video of this length (ms) as the media retriever reads it. */
    static String video(long millis) throws Exception {
        String path = file(".mp4", "ftyp video");
        // The duration is keyed by path and stored as text; for example, video(5 * 60_000) reports
        // 300000 ms, exactly five minutes.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        return path;
    }

    /** The upload of LIN's unused voucher, opened from the vouchers for their result. */
    static UseMarkActivity uploadFromVouchers(StubbedApp app, UserMarkActivity marks, IntentForResult[] forResult) {
        RecyclerView list = marks.findViewById(R.id.rv_usermark);
        // position finds the row of the UNUSED voucher; tapping it starts the upload screen for
        // result with request code 1, which the next line picks out.
        Steps.tap(list, position(list, UNUSED));
        // The start is kept in the one-slot array so the caller can later deliver the upload's
        // result to the same request.
        forResult[0] = forResult(marks, 1);
        return app.open(UseMarkActivity.class, forResult[0].intent);
    }

    @Test
    public void threePicturesGoToTheTeacher() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserMarkActivity marks = openVouchers(app, LIN);
            IntentForResult[] forResult = new IntentForResult[1];
            UseMarkActivity upload = uploadFromVouchers(app, marks, forResult);
            assertEquals("陈墨", ((TextView) upload.findViewById(R.id.tv_teachername)).getText().toString());
            // ll_type opens the type popup; entry 1 of rv_type is the type under which the picker
            // then allows three pictures.
            upload.findViewById(R.id.ll_type).performClick();
            Steps.tap(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_type), 1);
            RecyclerView photos = upload.findViewById(R.id.rv_photo);
            // a picture picked before the type is chosen again goes, and its place with it
            Steps.tapInRow(photos, 0, R.id.rl_upload);
            pick(upload, file(".png", "picture 0"));
            // Choosing entry 1 again is what clears the picture just picked, so row 0 is the add
            // tile once more.
            upload.findViewById(R.id.ll_type).performClick();
            Steps.tap(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_type), 1);

            Steps.tapInRow(photos, 0, R.id.rl_upload);
            // With the list empty, the screen asks the picker for all three places.
            assertEquals(3, PictureSelectionConfig.getInstance().maxSelectNum);
            pick(upload, file(".png", "picture 1"), file(".png", "picture 2"));
            // one place left: the picker offers one more, then the add tile goes
            Steps.tapInRow(photos, 2, R.id.rl_upload);
            // After two picks, 3 - 2 = 1 place remains, and the add tile has moved to row 2 behind
            // the two pictures.
            assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
            pick(upload, file(".jpg", "picture 3"));
            assertEquals(3, rows(photos).size());
            // With three pictures the "up" row that stands for the add tile is gone.
            assertFalse(rows(photos).contains("up"));

            ((TextView) upload.findViewById(R.id.et_title)).setText("静物素描：苹果");
            ((TextView) upload.findViewById(R.id.et_leavemsg)).setText("第一次画静物");
            upload.findViewById(R.id.tv_comfir).performClick();
            // The upload runs in the background, so the test polls until the screen finishes
            // itself.
            waitUntil("the upload", upload::isFinishing);
            assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

            JsonObject voucher = app.server.store().find("businessvouchers", "businessvoucherid", UNUSED);
            // Sending changes the voucher's status in the store to 1000 and links it to the
            // created work by customerworkid.
            assertEquals(1000, Json.integer(voucher, "status", 0));
            JsonObject work = app.server.store().find("customerworks", "customerworkid", Json.string(voucher, "customerworkid"));
            assertEquals("静物素描：苹果", Json.string(work, "title"));
            assertEquals("702113450291740672", Json.string(work, "teacherid"));
            JsonArray urls = work.getAsJsonArray("resourceurls");
            assertEquals(3, urls.size());
            // The first URL with the upload host stripped is the key the server filed the bytes
            // under. They must be "picture 1", showing the dropped picture 0 never went out and
            // the order was kept.
            assertArrayEquals("picture 1".getBytes(StandardCharsets.UTF_8), app.server.qiniuFile(urls.get(0).getAsString().substring("https://upload.qiniup.com/".length())));

            // the vouchers list reloads when the upload reports its result
            shadowOf(marks).receiveResult(forResult[0].intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
            // The row position is computed again at each poll, because the reload rebuilds the
            // rows and the voucher may move.
            RecyclerView list = marks.findViewById(R.id.rv_usermark);
            waitUntil("the voucher under review", () -> "点评中".contentEquals(
                    ((TextView) Steps.row(list, position(list, UNUSED)).findViewById(R.id.tv_markstatus)).getText()));
        }
    }

    /** LIN's upload with one picture and a title, ready to send. */
    static UseMarkActivity onePictureTitled(StubbedApp app) throws Exception {
        // A throwaway array drops the result intent, since these tests never deliver the upload's
        // result.
        UseMarkActivity upload = uploadFromVouchers(app, openVouchers(app, LIN), new IntentForResult[1]);
        upload.findViewById(R.id.ll_type).performClick();
        Steps.tap(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_type), 1);
        Steps.tapInRow(upload.findViewById(R.id.rv_photo), 0, R.id.rl_upload);
        pick(upload, file(".png", "picture 1"));
        ((TextView) upload.findViewById(R.id.et_title)).setText("静物素描：苹果");
        return upload;
    }

    /** An upload cancelled in its progress pop leaves the screen as it was: the picture can go, the add tile comes back. */
    @Test
    public void aPictureCanBeDeletedAfterACancelledUpload() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UseMarkActivity upload = onePictureTitled(app);
            RecyclerView photos = upload.findViewById(R.id.rv_photo);
            // Sending opens the progress popup; its tv_cancel stops the upload before it finishes.
            upload.findViewById(R.id.tv_comfir).performClick();
            Steps.tapInPopup(app, R.id.tv_cancel);
            Steps.tapInRow(photos, 0, R.id.ll_delete);
            // After the delete the list holds only the "up" add tile, so the cancelled send left
            // the picture list editable.
            assertEquals(Collections.singletonList("up"), rows(photos));
        }
    }

    /** Without a network the upload policy can't be had: the progress pop closes and says why. */
    @Test
    public void theProgressClosesWhenThePolicyCantBeHad() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UseMarkActivity upload = onePictureTitled(app);
            // The stub server is stopped before sending, so the request for the upload policy
            // fails.
            app.server.stop();
            upload.findViewById(R.id.tv_comfir).performClick();
            // The latest popup right after the click is the progress pop, and the check is that it
            // stops showing.
            PopupWindow progress = shadowOf(app.app).getLatestPopupWindow();
            waitUntil("the progress to close", () -> !progress.isShowing());
        }
    }

    /** A video of five minutes or more is refused; a video picked again replaces the first. */
    @Test
    public void oneVideoShorterThanFiveMinutes() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserMarkActivity marks = openVouchers(app, LIN);
            UseMarkActivity upload = uploadFromVouchers(app, marks, new IntentForResult[1]);
            ((TextView) upload.findViewById(R.id.et_title)).setText("《致爱丽丝》第二遍");
            // Videos come in through rl_promot, not the type popup, and each pick again needs a
            // tap that starts the gallery request.
            upload.findViewById(R.id.rl_promot).performClick();
            // 300000 ms is not shorter than five minutes, so the video is refused with a toast and
            // sending stays disabled.
            pick(upload, video(5 * 60_000));
            assertEquals("视频过长", ShadowToast.getTextOfLatestToast());
            assertFalse(upload.findViewById(R.id.tv_comfir).isEnabled());

            upload.findViewById(R.id.rl_promot).performClick();
            // 4 * 60_000 + 59_000 = 299000 ms, one second under the limit, is accepted. idle()
            // settles it before a 90000 ms video is picked in its place.
            pick(upload, video(4 * 60_000 + 59_000));
            idle();
            upload.findViewById(R.id.rl_promot).performClick();
            pick(upload, video(90_000));
            upload.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the upload", upload::isFinishing);

            JsonObject voucher = app.server.store().find("businessvouchers", "businessvoucherid", UNUSED);
            JsonObject work = app.server.store().find("customerworks", "customerworkid", Json.string(voucher, "customerworkid"));
            assertEquals(1001, Json.integer(work, "resourcetype", 0));
            // A single URL under resourcetype 1001 shows that the second accepted video replaced
            // the first rather than joining it.
            assertEquals(1, work.getAsJsonArray("resourceurls").size());
        }
    }
}
