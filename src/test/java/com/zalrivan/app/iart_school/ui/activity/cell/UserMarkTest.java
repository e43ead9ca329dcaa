/*
 * Tests the study tab's marking vouchers list against the stub server. openVouchers logs a
 * customer in, taps the study tab and the marking entry, and opens the list once its first ten
 * rows are bound. popupOf re-taps a view until a popup holding a given view shows. position maps a
 * voucher id to its row among the loaded rows. The lock test runs the upload activity under its
 * own ActivityController so it can be paused, stopped and destroyed mid-upload. It then checks the
 * list's banner, the voucher's stored status, and that both the banner and other vouchers lead
 * back to the locked voucher.
 */
package com.zalrivan.app.iart_school.ui.activity.cell;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.UserMarkBean;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.MarkDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.UseMarkActivity;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * M3: the marking vouchers of the study tab, made from the customer's paid marking orders, open
 * the upload (unused) or the result (reviewed); an upload started and left locks its voucher,
 * which must be finished before another is used.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMarkTest {

    /**
     * The same customer id as ArtHomeTest.LIN.
     */
    public static final String LIN = "720345678901234561";
    /** LIN's vouchers: reviewed, under review, unused (a sketch marking by 陈墨). */
    public static final String REVIEWED = "861000000000000001";
    public static final String REVIEWING = "861000000000000002";
    public static final String UNUSED = "861000000000000007";

    /** The study tab's marking entry, logged in as the customer; the list's first page shown. */
    public static UserMarkActivity openVouchers(StubbedApp app, String customerId) {
        app.logInAs(customerId);
        MainActivity main = app.main();
        main.findViewById(R.id.rb_cell).performClick();
        // idle lets the study tab's fragment attach before its marking entry is clicked.
        idle();
        main.findViewById(R.id.rl_mark).performClick();
        UserMarkActivity marks = app.open(UserMarkActivity.class, app.started(UserMarkActivity.class));
        // Ten rows form the first page, so callers start from a known count.
        waitUntil("the vouchers", () -> rows(marks.findViewById(R.id.rv_usermark)).size() == 10);
        return marks;
    }

    /**
     * Taps the view until a popup holding the view of contentId shows (a screen builds some popups
     * only once a reply came), and returns its content.
     */
    public static View popupOf(View trigger, int contentId) {
        // A screen may build its popup only after a reply arrives, so a single tap can show
        // nothing. Each retry taps again, which means the trigger's click must be safe to repeat.
        waitUntil("the popup", () -> {
            trigger.performClick();
            idle();
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The check requires the popup to be showing and to hold contentId, so an older popup
            // is not taken for the new one.
            return shown != null && shown.isShowing() && shown.getContentView().findViewById(contentId) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Position of the voucher in the list. */
    public static int position(RecyclerView list, String voucherId) {
        // The scan covers only the rows loaded so far. A voucher on an unloaded page ends in an
        // AssertionError naming its id.
        for (int i = 0; i < rows(list).size(); i++) {
            if (voucherId.equals(((UserMarkBean.RowsBean) rows(list).get(i)).getBusinessvoucherid())) {
                return i;
            }
        }
        throw new AssertionError("voucher " + voucherId + " not listed");
    }

    @Test
    public void vouchersOfPaidOrdersPageAndOpenUploadOrResult() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserMarkActivity marks = openVouchers(app, LIN);
            RecyclerView list = marks.findViewById(R.id.rv_usermark);
            // 2 x 5 piano markings, one sketch marking, 3 calligraphy markings
            Steps.loadMore(marks.findViewById(R.id.smart_usermark), list);
            // Ten rows on the first page plus four on the second make 14, matching the counts in
            // the comment above.
            waitUntil("the second page", () -> rows(list).size() == 14);
            // With no locked voucher, the banner stays hidden.
            assertEquals(View.GONE, marks.findViewById(R.id.ll_unusemark).getVisibility());
            TextView status = Steps.row(list, position(list, REVIEWED)).findViewById(R.id.tv_markstatus);
            assertEquals("已点评", status.getText().toString());

            Steps.tap(list, position(list, REVIEWED));
            // A reviewed voucher opens the result page with its id.
            assertEquals(REVIEWED, app.started(MarkDetailsActivity.class).getStringExtra("id"));
            Steps.tap(list, position(list, UNUSED));
            Intent upload = app.started(UseMarkActivity.class);
            assertEquals(UNUSED, upload.getStringExtra("id"));
            // An unused voucher opens the upload with its id and the teacher's name.
            assertEquals("陈墨", upload.getStringExtra("name"));
        }
    }

    @Test
    public void anUploadStartedAndLeftLocksItsVoucherUntilFinished() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserMarkActivity marks = openVouchers(app, LIN);
            RecyclerView list = marks.findViewById(R.id.rv_usermark);
            Steps.tap(list, position(list, UNUSED));
            // Built by hand instead of through app.open, so the test can drive the lifecycle down
            // to destroy.
            ActivityController<UseMarkActivity> upload = Robolectric.buildActivity(UseMarkActivity.class,
                    app.started(UseMarkActivity.class)).setup();
            ((TextView) upload.get().findViewById(R.id.et_title)).setText("静物素描");
            // The title is filled in, then iv_black is clicked and the activity is torn down
            // without submitting.
            upload.get().findViewById(R.id.iv_black).performClick();
            upload.pause().stop().destroy();

            View banner = marks.findViewById(R.id.ll_unusemark);
            waitUntil("the locked voucher's banner", () -> banner.getVisibility() == View.VISIBLE);
            // The server record's status is checked as stored.
            assertEquals(8888, Json.integer(app.server.store().find("businessvouchers", "businessvoucherid", UNUSED), "status", 0));
            // The banner text ends with the locked voucher's teacher name in brackets.
            assertEquals("您的名师阅卷未提交,点击完成 (陈墨)", ((TextView) marks.findViewById(R.id.tv_unusemarktxt)).getText().toString());

            // another unused voucher offers the locked one instead
            int other = 0;
            // Picks the first loaded row with status 1001. If none exists, the index runs past the
            // list and get throws.
            while (((UserMarkBean.RowsBean) rows(list).get(other)).getStatus() != 1001) {
                other++;
            }
            // The popup's confirm opens the locked voucher, not the row that was tapped.
            popupOf(Steps.row(list, other), R.id.tv_comfir).findViewById(R.id.tv_comfir).performClick();
            assertEquals(UNUSED, app.started(UseMarkActivity.class).getStringExtra("id"));
            // The banner leads to the same locked voucher.
            banner.performClick();
            assertEquals(UNUSED, app.started(UseMarkActivity.class).getStringExtra("id"));
        }
    }
}
