/*
 * Tests the message screen reached from the mine tab's bell: paging and read state in the learning
 * tab, the system tab, and the screen each message type starts. openMessages and tab bring a test
 * to a loaded list. tap picks a message by type and business id instead of position.
 * startedOnReply waits for a start that happens only after a server reply. Read state is checked
 * on the stub server's messages collection, and message types are the numbers the stub data uses.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.HomeMessageBean;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.MarkDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.UseMarkActivity;
import com.zalrivan.app.iart_school.ui.activity.order.ActivCertificateActivity;
import com.zalrivan.stubserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * P10: my messages from the Mine tab, in the learning and system tabs; a message opened is read,
 * and each kind opens its screen; a marking voucher's message opens what the voucher allows.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static final String LIN = "720345678901234561";
    private static final String ALEX = "720345678901234562";

    /** The Mine tab's bell, logged in as the customer (the app logs in to IM first). */
    static MessageAvtivity openMessages(StubbedApp app, String customerId) {
        // mineTab logs in and waits for the header; the bell's start is awaited with awaitStarted
        // because it is not recorded at once.
        ProfileTest.mineTab(app, customerId).findViewById(R.id.iv_notice).performClick();
        MessageAvtivity messages = app.open(MessageAvtivity.class, Steps.awaitStarted(app, MessageAvtivity.class));
        // The pager has no adapter until the screen has set up its tabs, so no page is read before
        // that.
        waitUntil("the tabs", () -> ((ViewPager) messages.findViewById(R.id.vpage)).getAdapter() != null);
        return messages;
    }

    /** The list of a tab (0 learning, 1 system), once it shows rows. */
    static RecyclerView tab(MessageAvtivity messages, int position) throws InterruptedException {
        ViewPager pager = messages.findViewById(R.id.vpage);
        // false switches the page at once; the wait then needs the page's view to exist and its
        // rv_msg list to show at least one row.
        pager.setCurrentItem(position, false);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        waitUntil("tab " + position, () -> page.getView() != null && !rows(page.getView().findViewById(R.id.rv_msg)).isEmpty());
        // a tab asks for its first page twice (first shown, resumed): let the second answer land
        Thread.sleep(300);
        // idle runs the main-looper work queued by the second answer, so the list returned holds
        // that answer's rows.
        idle();
        return page.getView().findViewById(R.id.rv_msg);
    }

    /** Taps the message of this type about this item. */
    static void tap(RecyclerView list, int type, String businessId) {
        // Scans the rows in order and taps the first whose messagetype equals type and whose
        // business id matches, where a null businessId matches any. With no match it fails, naming
        // both.
        for (int i = 0; i < rows(list).size(); i++) {
            HomeMessageBean.RowsBean m = (HomeMessageBean.RowsBean) rows(list).get(i);
            if (m.getMessagetype() == type && (businessId == null || businessId.equals(m.getBusinessid()))) {
                Steps.tap(list, i);
                return;
            }
        }
        throw new AssertionError("no message " + type + " " + businessId);
    }

    /** The screen started once the server answered the voucher's state. */
    static Intent startedOnReply(StubbedApp app, Class<? extends Activity> screen) {
        // Waits until any start is queued; app.started then checks that it is the expected screen.
        waitUntil(screen.getSimpleName(), () -> shadowOf(app.app).peekNextStartedActivity() != null);
        return app.started(screen);
    }

    @Test
    public void twoTabsPagedAndAMessageOpenedIsRead() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MessageAvtivity messages = openMessages(app, LIN);
            RecyclerView learning = tab(messages, 0);
            // The first page has 10 rows; loading more on the list's parent page brings it to 12.
            assertEquals(10, rows(learning).size());
            View page = (View) learning.getParent();
            Steps.loadMore(page, learning);
            waitUntil("the second page", () -> rows(learning).size() == 12);

            // the newest message is unread: its dot shows until it is opened
            View dot = Steps.row(learning, 0).findViewById(R.id.iv_msgstatus);
            assertEquals(View.VISIBLE, dot.getVisibility());
            String id = ((HomeMessageBean.RowsBean) rows(learning).get(0)).getCustomermessageid();
            Steps.tap(learning, 0);
            // Json.integer defaults a missing status to 0, so the wait continues until the server
            // stores 1001 for the opened message.
            waitUntil("read on the server", () -> Json.integer(app.server.store().find("messages", "customermessageid", id), "status", 0) == 1001);
            // Pulling down reloads the list from the server, so the row's dot follows the stored
            // status.
            Steps.pullDown(page, learning);
            waitUntil("the dot gone", () -> Steps.row(learning, 0).findViewById(R.id.iv_msgstatus).getVisibility() == View.GONE);

            RecyclerView system = tab(messages, 1);
            // The system tab has three messages; type 1000 starts MessageDetailsActivity with the
            // title and content as extras.
            assertEquals(3, rows(system).size());
            tap(system, 1000, null);
            Intent details = app.started(MessageDetailsActivity.class);
            assertEquals("平台公告", details.getStringExtra("title"));
            assertEquals("暑期课程上新，名师评卷限时优惠。", details.getStringExtra("content"));
        }
    }

    @Test
    public void eachKindOpensItsScreen() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MessageAvtivity messages = openMessages(app, LIN);
            RecyclerView learning = tab(messages, 0);
            // In the learning tab, 1001 starts the course, 1007 the marking details, 1028 the live
            // and 1038 the certificate with an orderid. The system tab's 1050 starts the coupon
            // screen, and app.started alone is that check.
            tap(learning, 1001, "715500000000001001");
            assertEquals("715500000000001001", app.started(CourseDetailsActivity.class).getStringExtra("courseid"));
            tap(learning, 1007, "861000000000000001");
            assertEquals("861000000000000001", app.started(MarkDetailsActivity.class).getStringExtra("id"));
            tap(learning, 1028, null);
            assertEquals("868000000000000001", app.started(LiveDetailsActivity.class).getStringExtra("id"));
            tap(learning, 1038, null);
            assertEquals("868000000000000002", app.started(ActivCertificateActivity.class).getStringExtra("orderid"));
            tap(tab(messages, 1), 1050, null);
            app.started(UserCouponActivity.class);
        }
    }

    /** 60091 upload, 60094 under review and 60095 reviewed open their screens; 60092 says another is unfinished. */
    @Test
    public void aVoucherMessageOpensWhatTheVoucherAllows() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            RecyclerView learning = tab(openMessages(app, LIN), 0);
            // Type 1008 messages start nothing until the server has answered about the voucher.
            // Voucher 007 opens the upload screen with id and name, and 002 and 003 open the
            // marking details.
            tap(learning, 1008, "861000000000000007");
            Intent upload = startedOnReply(app, UseMarkActivity.class);
            assertEquals("861000000000000007", upload.getStringExtra("id"));
            assertEquals("陈墨", upload.getStringExtra("name"));
            tap(learning, 1008, "861000000000000002");
            assertEquals("861000000000000002", startedOnReply(app, MarkDetailsActivity.class).getStringExtra("id"));
            tap(learning, 1008, "861000000000000003");
            assertEquals("861000000000000003", startedOnReply(app, MarkDetailsActivity.class).getStringExtra("id"));
        }
        // A second app gives a fresh state logged in as ALEX: voucher 005 is refused with a toast,
        // and tapping 004 starts the upload screen for it.
        try (StubbedApp app = new StubbedApp()) {
            // ALEX left the upload of 861...004 unfinished
            RecyclerView learning = tab(openMessages(app, ALEX), 0);
            tap(learning, 1008, "861000000000000005");
            waitUntil("the refusal", () -> "您有未完成的阅卷".equals(ShadowToast.getTextOfLatestToast()));
            tap(learning, 1008, "861000000000000004");
            assertEquals("861000000000000004", startedOnReply(app, UseMarkActivity.class).getStringExtra("id"));
        }
    }
}
