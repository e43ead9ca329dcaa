/*
 * End-to-end Robolectric tests of lives against a stub server and the IM layer. They cover list
 * paging, the details button as decided by live status, login, enrolment and purchase, and the
 * countdown and polling before a start. They also cover entering a room through IM login and group
 * join, chat, likes and chat-off rooms, replays with their clarities, and buying paid and free
 * live courses. details() logs in, opens a live and waits for the expected button label, and
 * enter() taps that button and returns the room's intent. asOtherImUser lets the tests send group
 * messages as a second IM account.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.asOtherImUser;
import static com.zalrivan.app.iart_school.Steps.awaitStarted;
import static com.zalrivan.app.iart_school.Steps.loadMore;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.tap;
import static com.zalrivan.app.iart_school.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.LiveCommentMuiltpleBean;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.weigets.video.ArtLiveReplayVideoPlay;
import com.zalrivan.app.iart_school.weigets.video.ArtLiveVideoPlay;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zalrivan.stubserver.Json;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** L5 to L9: lives from the home tab's link to the room, the replay and buying a live course. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** Live now, open to all, chat on; group 850220000000000001. */
    static final String OPEN_LIVE = "850200000000000001";
    /** Live now, a paid course Alex bought, chat off. */
    static final String BOUGHT_LIVE = "850200000000000002";
    /** Replay of a paid course (29.9) nobody bought. */
    static final String PAID_REPLAY = "850200000000000003";
    /** Replay, free after login. */
    static final String FREE_REPLAY = "850200000000000004";
    /** Starts in 2030, a paid course (99). */
    static final String NOT_STARTED = "850200000000000005";
    /** Ended, free after login. */
    static final String ENDED = "850200000000000006";
    /** Replay of a free live course (enroll 1000, price 0). */
    static final String FREE_COURSE = "889200000000000001";
    static final String ALEX = "720345678901234562";
    static final String LIN = "720345678901234561";
    /**
     * Used only as the second IM account that joins groups and sends messages.
     */
    static final String MEI = "720345678901234563";

    /** L5: the home tab's live link opens the list, which pages and opens a live. */
    @Test
    public void homeLinkListsLivesPageByPage() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            MainActivity main = app.main();
            main.findViewById(R.id.ll_home_live).performClick();
            LiveListActivity screen = app.open(LiveListActivity.class, app.started(LiveListActivity.class));
            RecyclerView list = screen.findViewById(R.id.rv_live);
            // Ten rows on the first page; row 0 is live now and row 2 has a replay.
            waitUntil("the first page", () -> rows(list).size() == 10);
            assertEquals("直播中", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_livestatus));
            assertEquals("可回放", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_livestatus));
            loadMore(screen.findViewById(R.id.smart_live), list);
            // After loading more, the row count equals every live in the store, so the second page
            // brings the rest.
            waitUntil("the second page", () -> rows(list).size() == app.server.store().list("lives").size());
            tap(list, 0);
            assertEquals(OPEN_LIVE, app.started(LiveDetailsActivity.class).getStringExtra("id"));
        }
    }

    /** L6: a live on now opens its room after the IM login and joining its group; a failed join says so. */
    @Test
    public void detailsEnterTheLiveRoom() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            LiveDetailsActivity details = details(app, ALEX, OPEN_LIVE, "直播间");
            assertEquals("钢琴公开课：肖邦夜曲的呼吸", text(details, R.id.tv_title));
            assertEquals("正在直播", text(details, R.id.tv_livestatus));
            assertEquals("李知遥 中央音乐学院钢琴系副教授", text(details, R.id.tv_teachername));
            Intent room = enter(app, details);
            // The room intent carries the group id, the owner's account, a stream url built from
            // the live id, and "Y" for chat on.
            assertEquals("850220000000000001", room.getStringExtra("groupid"));
            assertEquals("702113450291740671", room.getStringExtra("owneraccount"));
            assertEquals("rtmp://live.example/iart/" + OPEN_LIVE, room.getStringExtra("url"));
            assertEquals("Y", room.getStringExtra("chatroom"));
            // Entering the room leaves the IM layer logged in.
            assertTrue(TencentImUtils.getInstance().isLogin());

            // Blanking the stored group id makes the next join fail. The two-second idle lets the
            // click guard accept the tap, as in enter(), and the failure toasts IM code 6017 and
            // hides the loading dialog.
            app.server.store().find("lives", "activityid", OPEN_LIVE).addProperty("groupid", "");
            LiveDetailsActivity noGroup = details(app, ALEX, OPEN_LIVE, "直播间");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            noGroup.findViewById(R.id.tv_sginup).performClick();
            waitUntil("the join error", () -> "code : 6017".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse("the loader is hidden", ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** The live status, the enrolment and the purchase decide the button. */
    @Test
    public void statusEnrolmentAndPurchaseDecideTheButton() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Logged out, a free replay's button sends the user to the code login.
            LiveDetailsActivity replay = details(app, null, FREE_REPLAY, "看回放");
            replay.findViewById(R.id.tv_sginup).performClick();
            app.started(LoginByVcodeV2Activity.class);

            // An ended live disables the button and shows the ended status.
            LiveDetailsActivity ended = details(app, LIN, ENDED, "已结束");
            assertFalse(ended.findViewById(R.id.tv_sginup).isEnabled());
            assertEquals("直播已结束", text(ended, R.id.tv_livestatus));
            details(app, ALEX, BOUGHT_LIVE, "直播间");
            // Lin has not bought the paid replay, so its button shows the price.
            details(app, LIN, PAID_REPLAY, "¥29.9购买");

            LiveDetailsActivity later = details(app, LIN, NOT_STARTED, "¥99.0购买");
            assertEquals("直播未开始", text(later, R.id.tv_livestatus));
            // Buying starts the course pay screen with a course id that differs from the live id,
            // and isfree false.
            later.findViewById(R.id.tv_sginup).performClick();
            Intent buy = app.started(LiveCoursePayActivity.class);
            assertEquals("850230000000000005", buy.getStringExtra("id"));
            assertFalse(buy.getBooleanExtra("isfree", true));
        }
    }

    /** Within an hour of the start the countdown runs and the details are polled until the live is on. */
    @Test
    public void countdownThenPollingUntilTheLiveStarts() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            JsonObject live = app.server.store().find("lives", "activityid", NOT_STARTED);
            // The start is set 30 min 30 s ahead, inside the hour, so the countdown reads 00 hours
            // and 30 minutes; the extra 30 s keeps the minutes at 30 while the test waits.
            live.addProperty("starttime", System.currentTimeMillis() + 30 * 60 * 1000 + 30 * 1000);
            LiveDetailsActivity details = details(app, LIN, NOT_STARTED, "¥99.0购买");
            waitUntil("the countdown", () -> "30".equals(text(details, R.id.tv_min)));
            assertEquals("00", text(details, R.id.tv_hour));
            // Changing the stored livestatus to 1001 lets the next poll of the details show the
            // live as on.
            live.addProperty("livestatus", 1001);
            waitUntil("the live on", () -> "正在直播".equals(text(details, R.id.tv_livestatus)));
        }
    }

    /** L7: the room shows the group's history, sends, receives, and a like raises the count. */
    @Test
    public void liveRoomChatsAndLikes() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            String group = "850220000000000001";
            // Mei joins the group and posts before Alex enters, so the message must come back as
            // group history.
            asOtherImUser(MEI, null, () -> TencentImUtils.getInstance().joinGroup(group, "", null), () -> send("大家好", group));
            LiveActivity room = app.open(LiveActivity.class, enter(app, details(app, ALEX, OPEN_LIVE, "直播间")));
            RecyclerView comments = room.findViewById(R.id.rv_livecomment);
            waitUntil("the history", () -> rows(comments).size() == 1);
            // Newest rows sit at position 0; item type 2 marks other users' messages and type 1
            // the viewer's own.
            assertComment(comments, 0, 2, "大家好");
            // The like count 5230 and the 1280 viewers online load asynchronously from the room's
            // counts.
            waitUntil("the counts", () -> "5230".equals(text(room, R.id.tv_likecount)));
            assertEquals("1280人在线", ((ArtLiveVideoPlay) room.findViewById(R.id.jz_video)).titleTextView.getText().toString());

            ((EditText) room.findViewById(R.id.et_commend)).setText("老师好");
            room.findViewById(R.id.tv_send).performClick();
            waitUntil("the sent comment", () -> rows(comments).size() == 2);
            assertComment(comments, 0, 1, "老师好");
            asOtherImUser(MEI, ALEX, () -> send("欢迎欢迎", group));
            waitUntil("the received comment", () -> rows(comments).size() == 3);
            assertComment(comments, 0, 2, "欢迎欢迎");

            // A like raises the stored count from 5230 to 5231 and sends one custom message to the
            // group, which is read back as the group's latest message.
            room.findViewById(R.id.iv_liked).performClick();
            waitUntil("the like stored", () -> app.server.store().find("lives", "activityid", OPEN_LIVE)
                    .get("toallikenumber").getAsLong() == 5231);
            assertEquals("5231", text(room, R.id.tv_likecount));
            List<V2TIMMessage> last = new ArrayList<>();
            TencentImUtils.getInstance().getGroupHistoryMessageList(group, 1, null, callback(last));
            waitUntil("the like message to the other viewers", () -> last.size() == 1);
            assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, last.get(0).getElemType());
        }
    }

    /** A like message raises the count of its own group's room only. */
    @Test
    public void likesCountInTheirOwnRoomOnly() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            LiveActivity paid = app.open(LiveActivity.class, enter(app, details(app, ALEX, BOUGHT_LIVE, "直播间")));
            LiveActivity open = app.open(LiveActivity.class, enter(app, details(app, ALEX, OPEN_LIVE, "直播间")));
            waitUntil("the counts", () -> "812".equals(text(paid, R.id.tv_likecount)) && "5230".equals(text(open, R.id.tv_likecount)));
            // A custom message with type 1 and count 1 in the bought live's group raises that room
            // from 812 to 813, while the open live's room stays at 5230.
            String group = "850220000000000002";
            asOtherImUser(MEI, ALEX, () -> TencentImUtils.getInstance().joinGroup(group, "", null),
                    () -> TencentImUtils.getInstance().sendGroupCustomMessage("{\"type\":1,\"count\":1}".getBytes(),
                            group, V2TIMMessage.V2TIM_PRIORITY_NORMAL, null));
            waitUntil("the like in its room", () -> "813".equals(text(paid, R.id.tv_likecount)));
            assertEquals("5230", text(open, R.id.tv_likecount));
        }
    }

    /**
     * Collects a history query's messages into the given list; an IM error throws an
     * AssertionError carrying its description.
     */
    private static V2TIMValueCallback<List<V2TIMMessage>> callback(List<V2TIMMessage> into) {
        return new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                into.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        };
    }

    @Test
    public void chatIsOffWhenTheRoomSaysSo() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The bought live has chat off, so the input hint says so and a send only toasts the
            // same text, adding no row.
            LiveActivity room = app.open(LiveActivity.class, enter(app, details(app, ALEX, BOUGHT_LIVE, "直播间")));
            EditText input = room.findViewById(R.id.et_commend);
            assertEquals("当前直播间不允许发言", input.getHint().toString());
            input.setText("可以提问吗");
            room.findViewById(R.id.tv_send).performClick();
            idle();
            assertEquals("当前直播间不允许发言", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(room.findViewById(R.id.rv_livecomment)).size());
        }
    }

    /** L8: a replay opens with its three clarities, standard first. */
    @Test
    public void replayOpensWithItsClarities() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The replay intent carries the hd, sd and smooth urls, and the player starts on the
            // sd url.
            details(app, LIN, FREE_REPLAY, "看回放").findViewById(R.id.tv_sginup).performClick();
            Intent intent = app.started(LiveReplayActivity.class);
            String video = "https://video.example/replay/" + FREE_REPLAY;
            assertEquals(video + "-hd.m3u8", intent.getStringExtra("hd"));
            assertEquals(video + "-sd.m3u8", intent.getStringExtra("sd"));
            assertEquals(video + "-ld.m3u8", intent.getStringExtra("smooth"));
            LiveReplayActivity replay = app.open(LiveReplayActivity.class, intent);
            waitUntil("the details", () -> "古典舞身韵基础".equals(text(replay, R.id.tv_activityname)));
            assertEquals("苏妍", text(replay, R.id.tv_teacherinfoname));
            assertEquals(video + "-sd.m3u8", ((ArtLiveReplayVideoPlay) replay.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl());
        }
    }

    /**
     * L9: buying a live course shows its price, validity and the first coupon and sends the
     * order; the Alipay stand-in ends unpaid, so the order stays pending and its details open.
     */
    @Test
    public void buyALiveCourse() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // Price 29.9 and a 5 coupon give 24.9, and the order is stored with that amount and
            // payment status 1000. Reopening the details still shows the price, since the order is
            // unpaid.
            details(app, LIN, PAID_REPLAY, "¥29.9购买").findViewById(R.id.tv_sginup).performClick();
            LiveCoursePayActivity pay = app.open(LiveCoursePayActivity.class, app.started(LiveCoursePayActivity.class));
            waitUntil("the course", () -> "书法：隶书笔法精讲".equals(text(pay, R.id.tv_title)));
            assertEquals("¥29.9", text(pay, R.id.tv_price));
            assertEquals("365天", text(pay, R.id.tv_validperiod));
            waitUntil("the first coupon", () -> "(全场通用5元券)".equals(text(pay, R.id.tv_couponcount)));
            assertEquals("24.9", text(pay, R.id.tv_sellprice));
            waitUntil("the buyer", () -> "林小满".equals(text(pay, R.id.tv_username)));
            pay.findViewById(R.id.tv_pay).performClick();
            Intent unpaid = awaitStarted(app, OrderActivDetailsActivity.class);
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
            JsonObject order = app.server.store().find("orders", "orderid", unpaid.getStringExtra("id"));
            assertEquals(1000, order.get("paymentstatus").getAsInt());
            assertEquals(24.9, order.get("totalactualprice").getAsDouble(), 1e-9);
            assertEquals(PAID_REPLAY, Json.string(order, "activityid"));
            details(app, LIN, PAID_REPLAY, "¥29.9购买");
        }
    }

    /** A free live course completes at once through the free path; its details then show it bought. */
    @Test
    public void aFreeLiveCourseIsBoughtAtOnce() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // A free course shows free enrolment and passes isfree true. No coupon applies, so the
            // button reads confirm, and after the success screen the details still open show the
            // replay button.
            LiveDetailsActivity details = details(app, LIN, FREE_COURSE, "免费报名");
            details.findViewById(R.id.tv_sginup).performClick();
            Intent buy = app.started(LiveCoursePayActivity.class);
            assertTrue(buy.getBooleanExtra("isfree", false));
            LiveCoursePayActivity pay = app.open(LiveCoursePayActivity.class, buy);
            waitUntil("the course", () -> "(暂无可用)".equals(text(pay, R.id.tv_couponcount)));
            assertEquals("确定", text(pay, R.id.tv_pay));
            pay.findViewById(R.id.tv_pay).performClick();
            app.open(LiveCoursePaySuccessActivity.class, awaitStarted(app, LiveCoursePaySuccessActivity.class));
            waitUntil("bought", () -> "看回放".equals(text(details, R.id.tv_sginup)));
        }
    }

    /** The live's details as the customer (null: logged out) sees them, once the button reads label. */
    private static LiveDetailsActivity details(StubbedApp app, String customer, String live, String label) {
        // A null customer skips the login, so the details are seen logged out.
        if (customer != null) {
            logIn(app, customer);
        }
        LiveDetailsActivity details = app.open(LiveDetailsActivity.class,
                new Intent(app.app, LiveDetailsActivity.class).putExtra("id", live));
        // The label doubles as the wait's description and as the expected button text.
        waitUntil(label, () -> label.equals(text(details, R.id.tv_sginup)));
        return details;
    }

    /** Taps the room button (after the SafeClickListener's pause) and returns the room's intent. */
    private static Intent enter(StubbedApp app, LiveDetailsActivity details) {
        // The two-second idle lets the SafeClickListener accept the tap; the room starts only
        // after asynchronous work, so the next started activity is polled for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        details.findViewById(R.id.tv_sginup).performClick();
        waitUntil("the room", () -> shadowOf(app.app).peekNextStartedActivity() != null);
        return app.started(LiveActivity.class);
    }

    /**
     * Sends at normal priority with no callback, so the tests see the message only through the
     * room's list.
     */
    private static void send(String text, String group) {
        TencentImUtils.getInstance().sendGroupTextMessage(text, group, V2TIMMessage.V2TIM_PRIORITY_NORMAL, null);
    }

    private static void assertComment(RecyclerView comments, int position, int type, String text) {
        // The row is cast to LiveCommentMuiltpleBean, and its item type and message text are
        // checked.
        LiveCommentMuiltpleBean row = (LiveCommentMuiltpleBean) rows(comments).get(position);
        assertEquals(type, row.getItemType());
        assertEquals(text, row.getLiveCommentBean().getMsg());
    }
}
