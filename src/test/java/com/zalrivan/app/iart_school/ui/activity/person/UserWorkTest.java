/*
 * Tests the works list reached from the Mine tab, a work's details screen and the upload screen.
 * openWorks opens the list for a given customer. details taps a row and waits until the details
 * screen has filled its title, after which the popups on that screen are used. Those popups are
 * reached with UserMarkTest.popupOf. Results between screens are handed back by hand with
 * receiveResult, since Robolectric does not deliver an activity's result to its caller on its own.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.ui.activity.mark.UseMarkTest.file;
import static com.zalrivan.app.iart_school.ui.activity.mark.UseMarkTest.forResult;
import static com.zalrivan.app.iart_school.ui.activity.mark.UseMarkTest.pick;
import static com.zalrivan.app.iart_school.ui.activity.cell.UserMarkTest.popupOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.UserWorkBean;
import com.zalrivan.app.iart_school.ui.activity.mark.TeacherMarkActivity;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * P15: my works from the Mine tab; a work of one's own is handed to a teacher whose marking the
 * customer bought (without one, to the marking teachers); a new work is uploaded with the
 * category picked in ChoseTypeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWorkTest {

    /**
     * Customer with twelve works who has bought marking from a teacher.
     */
    private static final String LIN = "720345678901234561";
    /**
     * Customer with no works and no marking bought.
     */
    private static final String MEI = "720345678901234563";

    static UserWorkActivity openWorks(StubbedApp app, String customerId) {
        ProfileTest.mineTab(app, customerId).findViewById(R.id.ll_work).performClick();
        return app.open(UserWorkActivity.class, app.started(UserWorkActivity.class));
    }

    /** The work's details from the list; its review state loaded. */
    static UserWorkDetailsActivity details(StubbedApp app, RecyclerView works, int position) {
        Steps.tap(works, position);
        UserWorkDetailsActivity details = app.open(UserWorkDetailsActivity.class, app.started(UserWorkDetailsActivity.class));
        // An empty title means the work's details have not arrived yet.
        waitUntil("the work", () -> ((TextView) details.findViewById(R.id.tv_title)).length() > 0);
        return details;
    }

    @Test
    public void worksPageAndOneIsHandedToABoughtTeacher() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserWorkActivity works = openWorks(app, LIN);
            RecyclerView list = works.findViewById(R.id.rv_work);
            waitUntil("the works", () -> rows(list).size() == 10);
            Steps.loadMore(works.findViewById(R.id.smart_work), list);
            // Ten works make the first page; loading more brings the count to twelve.
            waitUntil("the second page", () -> rows(list).size() == 12);
            UserWorkBean.RowsBean newest = (UserWorkBean.RowsBean) rows(list).get(0);
            // The newest work, in the first row, has not been reviewed.
            assertEquals("未点评", ((TextView) Steps.row(list, 0).findViewById(R.id.tv_status)).getText().toString());

            UserWorkDetailsActivity details = details(app, list, 0);
            assertEquals(newest.getTitle(), ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
            // The ask-a-teacher button opens a popup holding a teacher chooser; tapping the
            // chooser opens a list of teachers, whose first row is picked.
            View choose = popupOf(details.findViewById(R.id.tv_totearchread), R.id.rl_choseteacher);
            Steps.tap(popupOf(choose.findViewById(R.id.rl_choseteacher), R.id.rv_type).findViewById(R.id.rv_type), 0);
            assertEquals("周清和", ((TextView) choose.findViewById(R.id.tv_teachername)).getText().toString());
            choose.findViewById(R.id.tv_comfir).performClick();
            // The success toast comes only after the server's reply.
            waitUntil("the request", () -> "提交成功，请等待老师评卷".equals(ShadowToast.getTextOfLatestToast()));
            JsonObject work = app.server.store().find("customerworks", "customerworkid", newest.getCustomerworkid());
            // The server attaches the chosen teacher to the work and sets status 1000 on the
            // voucher the work now points at.
            assertEquals("702113450291740673", Json.string(work, "teacherid"));
            assertEquals(1000, Json.integer(app.server.store().find("businessvouchers", "businessvoucherid",
                    Json.string(work, "businessvoucherid")), "status", 0));
            // Once handed over, the work's ask-a-teacher button is hidden.
            assertEquals(View.GONE, details.findViewById(R.id.tv_totearchread).getVisibility());
        }
    }

    /** Uploaded with its category; with no marking bought, asking a teacher leads to the marking teachers. */
    @Test
    public void aNewWorkWithItsCategoryAndNoMarkingBoughtYet() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            UserWorkActivity works = openWorks(app, MEI);
            works.findViewById(R.id.tv_upload).performClick();
            // The intent the works screen started for a result when upload was tapped.
            IntentForResult toUpload = forResult(works, 1);
            UserWorkUploadActivity upload = app.open(UserWorkUploadActivity.class, toUpload.intent);
            upload.findViewById(R.id.tv_type).performClick();
            IntentForResult category = forResult(upload, 1);
            ChoseTypeActivity chose = app.open(ChoseTypeActivity.class, category.intent);
            // The category list is the sidebar's first child.
            RecyclerView types = (RecyclerView) ((ViewGroup) chose.findViewById(R.id.sider_chosetype)).getChildAt(0);
            waitUntil("the music categories", () -> Steps.count(types) > 0);
            int piano = 0;
            // Scans the categories for "钢琴"; the loop relies on it being listed.
            while (!"钢琴".equals(Steps.text(types, piano, R.id.tv_letter))) {
                piano++;
            }
            Steps.tapInRow(types, piano, R.id.rl_letter);
            // The chosen category reaches the upload screen only when the chooser's result is
            // delivered by hand.
            shadowOf(upload).receiveResult(category.intent, shadowOf(chose).getResultCode(), shadowOf(chose).getResultIntent());
            assertEquals("钢琴", ((TextView) upload.findViewById(R.id.tv_type)).getText().toString());
            upload.findViewById(R.id.iv_work).performClick();
            pick(upload, file(".jpg", "a picture"));
            ((TextView) upload.findViewById(R.id.et_title)).setText("《卡农》练习");
            // a double tap uploads the work once
            upload.findViewById(R.id.tv_comfir).performClick();
            upload.findViewById(R.id.tv_comfir).performClick();
            waitUntil("the upload", upload::isFinishing);
            Thread.sleep(1000);
            // The works screen gets the upload screen's result code with no data, after which its
            // list shows the new work.
            shadowOf(works).receiveResult(toUpload.intent, shadowOf(upload).getResultCode(), null);

            RecyclerView list = works.findViewById(R.id.rv_work);
            // A single row after the double tap shows the work was stored once.
            waitUntil("the new work", () -> rows(list).size() == 1);
            JsonObject work = app.server.store().find("customerworks", "customerworkid",
                    ((UserWorkBean.RowsBean) rows(list).get(0)).getCustomerworkid());
            // The picked category is stored under the work's sclasscode.
            assertEquals("615504302097563701", Json.string(work, "sclasscode"));

            UserWorkDetailsActivity details = details(app, list, 0);
            // With no marking bought, confirming this popup starts the marking teachers' screen
            // instead of a teacher chooser.
            popupOf(details.findViewById(R.id.tv_totearchread), R.id.tv_comfir).findViewById(R.id.tv_comfir).performClick();
            app.started(TeacherMarkActivity.class);
        }
    }
}
