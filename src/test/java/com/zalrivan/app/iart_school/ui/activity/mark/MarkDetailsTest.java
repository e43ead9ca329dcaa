/*
 * Exercises MarkDetailsActivity on its own StubbedApp per test, reusing the voucher helpers and
 * ids from UserMarkTest. The first test taps the reviewed voucher and checks the work title, its
 * pictures and three comment rows. It opens a picture comment in MarkImgBrowseActivity to read its
 * labels, then rates the review through the popup and checks the server's stored comments. The
 * second test opens details directly through open() to compare a review still in progress with one
 * already rated; open() needs a logged-in user, so that test calls logInAs first.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.LIN;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.REVIEWED;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.REVIEWING;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.openVouchers;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.popupOf;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.position;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsMultiBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.cell.UserMarkActivity;
import com.zalrivan.stubserver.Json;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * M8: a marking result, opened from the vouchers: the work, the teacher's text, picture (with
 * labels, opened in the image browser), video and voice comments; the review is rated once.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkDetailsTest {

    /**
     * Opens the details by voucher id in the "id" extra; a non-empty tv_title is taken as the sign
     * that the details have loaded.
     */
    static MarkDetailsActivity open(StubbedApp app, String voucherId) {
        MarkDetailsActivity details = app.open(MarkDetailsActivity.class,
                new Intent(app.app, MarkDetailsActivity.class).putExtra("id", voucherId));
        waitUntil("the work", () -> ((TextView) details.findViewById(R.id.tv_title)).length() > 0);
        return details;
    }

    @Test
    public void reviewedPicturesWithTheTeachersCommentsRatedOnce() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserMarkActivity marks = openVouchers(app, LIN);
            RecyclerView vouchers = marks.findViewById(R.id.rv_usermark);
            // position() looks up the row of the REVIEWED voucher, so the test does not depend on
            // the list's order.
            Steps.tap(vouchers, position(vouchers, REVIEWED));
            // Opens the exact intent the tap started, keeping whatever extras the voucher list put
            // on it.
            MarkDetailsActivity details = app.open(MarkDetailsActivity.class, app.started(MarkDetailsActivity.class));
            // Waits for the specific title rather than any text, which ties the screen to the
            // reviewed voucher.
            waitUntil("the work", () -> "《小星星变奏曲》练习".contentEquals(((TextView) details.findViewById(R.id.tv_title)).getText()));
            assertEquals("林小满", ((TextView) details.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals(3, rows(details.findViewById(R.id.rv_img)).size());
            RecyclerView comments = details.findViewById(R.id.rv_assessment);
            assertEquals(3, rows(comments).size());
            // Each row's data item is cast to AssessmentDetailsMultiBean to read its item type.
            int[] types = new int[3];
            for (int i = 0; i < 3; i++) {
                types[i] = ((AssessmentDetailsMultiBean) rows(comments).get(i)).getItemType();
            }
            // text, pictures with labels, video
            assertEquals("[1, 1, 2]", Arrays.toString(types));

            // Row 1 has item type 1 and carries its own nested rv_img of marked pictures; tapping
            // the first one starts the browser.
            RecyclerView marked = Steps.row(comments, 1).findViewById(R.id.rv_img);
            Steps.tap(marked, 0);
            Intent browse = app.started(MarkImgBrowseActivity.class);
            // The "source" extra is JSON for a SourcesBeanX; decoding it checks that both labels
            // are passed on to the browser.
            WorkDetailsBean.HeadsBean.SourcesBeanX picture = new Gson().fromJson(browse.getStringExtra("source"),
                    WorkDetailsBean.HeadsBean.SourcesBeanX.class);
            assertEquals(2, picture.getLabels().size());
            // the browser shows the picture with the teacher's labels; a label tapped shows its text
            MarkImgBrowseActivity browser = app.open(MarkImgBrowseActivity.class, browse);
            ViewGroup drawing = browser.findViewById(R.id.drawview);
            // Labels are added to drawview after it opens, so the test polls until at least two
            // children exist.
            waitUntil("the labels", () -> drawing.getChildCount() >= 2);
            // Takes the second-to-last child and expects its tv_content to hold the label text.
            View label = drawing.getChildAt(drawing.getChildCount() - 2);
            assertEquals("手腕放松，不要塌", ((TextView) label.findViewById(R.id.tv_content)).getText().toString());
            label.performClick();
            // Clicking a label copies its text into the browser's tv_lable.
            assertEquals("手腕放松，不要塌", ((TextView) browser.findViewById(R.id.tv_lable)).getText().toString());

            TextView rate = details.findViewById(R.id.tv_evaluation);
            assertEquals(View.VISIBLE, rate.getVisibility());
            // popupOf opens the popup from the rate button and returns the view holding
            // rv_evaluate; the first option is picked, then confirmed.
            View pop = popupOf(rate, R.id.rv_evaluate);
            Steps.tap(pop.findViewById(R.id.rv_evaluate), 0);
            pop.findViewById(R.id.tv_comfir).performClick();
            // The button hides after submitting, which is what keeps the review to a single
            // rating.
            waitUntil("the rating", () -> rate.getVisibility() == View.GONE);
            assertEquals("已评价", ShadowToast.getTextOfLatestToast());
            // The server's stored comments must include one whose businessid matches the reviewed
            // item.
            assertTrue(app.server.store().list("comments").stream()
                    .anyMatch(c -> "864000000000000001".equals(Json.string(c, "businessid"))));
        }
    }

    /** Under review: no comments, nothing to rate; a rated review: voice comments at their times, nothing to rate. */
    @Test
    public void rateOnlyAReviewNotRatedYet() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs(LIN);
            MarkDetailsActivity reviewing = open(app, REVIEWING);
            // Under review there are no comment rows and no rate button, while rl_top stays
            // visible.
            assertEquals(0, rows(reviewing.findViewById(R.id.rv_assessment)).size());
            assertEquals(View.GONE, reviewing.findViewById(R.id.tv_evaluation).getVisibility());
            assertEquals(View.VISIBLE, reviewing.findViewById(R.id.rl_top).getVisibility());

            MarkDetailsActivity rated = open(app, "861000000000000003");
            RecyclerView comments = rated.findViewById(R.id.rv_assessment);
            assertEquals(3, rows(comments).size());
            // The first two voice comments come back in order, with times 15000 then 42000.
            assertEquals(15000, ((AssessmentDetailsMultiBean) rows(comments).get(0)).getAssessmentDetailsSourceBean().getTime());
            assertEquals(42000, ((AssessmentDetailsMultiBean) rows(comments).get(1)).getAssessmentDetailsSourceBean().getTime());
            // Already rated, so the rate button stays hidden.
            assertEquals(View.GONE, rated.findViewById(R.id.tv_evaluation).getVisibility());
        }
    }
}
