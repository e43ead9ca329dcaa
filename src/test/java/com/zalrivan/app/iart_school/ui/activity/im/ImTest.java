/*
 * Tests the IM conversation list and the one-to-one chat. asOtherImUser runs the given actions as
 * another IM user, which is how messages from peers are made. conversations() logs a customer in
 * and walks the main activity, the Mine tab, the bell and the messages' third tab to its list;
 * chatWithTeacher logs the customer in to the app and to IM with the server's signature and builds
 * the chat intent. rows() reads a list's adapter data, with the newest chat row at position 0.
 */
package com.zalrivan.app.iart_school.ui.activity.im;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.AppWithStubServer.waitUntil;
import static com.zalrivan.app.iart_school.Steps.asOtherImUser;
import static com.zalrivan.app.iart_school.Steps.awaitStarted;
import static com.zalrivan.app.iart_school.Steps.loadMore;
import static com.zalrivan.app.iart_school.Steps.logIn;
import static com.zalrivan.app.iart_school.Steps.rows;
import static com.zalrivan.app.iart_school.Steps.tap;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.Steps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.bean.ImSignBean;
import com.zalrivan.app.iart_school.bean.LiveC2CMuiltpleBean;
import com.zalrivan.app.iart_school.bean.requestbean.ImSignQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.person.MessageAvtivity;
import com.zalrivan.app.iart_school.ui.fragment.main.MineFragment;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** I1 and I2: the IM conversations of my messages, and a one-to-one chat (Tencent IM stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    static final String ALEX = "720345678901234562";
    static final String LIN = "720345678901234561";
    static final String MEI = "720345678901234563";
    /** The IM user of the teacher 李知遥 (her art home page opens the chat with it). */
    static final String TEACHER = "702113450291740671";

    /** I1: the Mine tab's messages log in to IM and list the conversations; a tap opens the chat and reads it. */
    @Test
    public void mineTabMessagesListTheConversations() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The message is sent before the list opens, so the conversation already exists with
            // one unread message.
            asOtherImUser(MEI, null, () -> TencentImUtils.getInstance().sendC2CTextMessage("周末一起去音乐会吗？", LIN, null));
            RecyclerView list = conversations(app, LIN);
            waitUntil("the conversation", () -> rows(list).size() == 1);
            // The conversation list's rows are the IM conversation objects themselves.
            V2TIMConversation withMei = (V2TIMConversation) rows(list).get(0);
            assertEquals(MEI, withMei.getUserID());
            assertEquals("周末一起去音乐会吗？", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_msg));
            assertEquals("1", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_unreadcount));

            tap(list, 0);
            Intent intent = app.started(ImChatActivity.class);
            assertEquals(MEI, intent.getStringExtra("userid"));
            ImChatActivity chat = app.open(ImChatActivity.class, intent);
            waitUntil("the history", () -> rows(chat.findViewById(R.id.rv_imcgat)).size() == 1);
            // Opening the chat marks the conversation read, and the list's row drops to zero
            // unread.
            waitUntil("read", () -> ((V2TIMConversation) rows(list).get(0)).getUnreadCount() == 0);
        }
    }

    /** More conversations than a page (100): the first page shows, the next page brings the rest. */
    @Test
    public void conversationsBeyondTheFirstPageLoadMore() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            String reader = "720345678901234569"; // a customer of this test alone: IM state outlives a test
            // Copies MEI's customer record under a new id, so the server knows this reader.
            JsonObject customer = app.server.store().find("customers", "customerid", MEI).deepCopy();
            customer.addProperty("customerid", reader);
            app.server.store().add("customers", customer);
            // 101 distinct senders, e.g. i = 0 gives "720345678920000000", make one conversation
            // more than a full page of 100.
            for (int i = 0; i < 101; i++) {
                asOtherImUser("7203456789" + (20000000 + i), null, () -> sendTo(reader, "你好"));
            }
            RecyclerView list = conversations(app, reader);
            waitRows(list, 100);
            loadMore(list);
            // Loading more brings the 101st conversation.
            waitRows(list, 101);
        }
    }

    /** I2: the chat opened as the art home page opens it: history, sending text and pictures, receiving; other peers stay out. */
    @Test
    public void chatWithATeacher() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The teacher sends text and then a picture, so the newest row, the picture, sits at
            // position 0 and the text at 1.
            asOtherImUser(TEACHER, null, () -> sendTo(ALEX, "你好，有什么可以帮你？"), () -> V2TIMManager.getMessageManager()
                    .sendMessage(V2TIMManager.getMessageManager().createImageMessage("/sdcard/score.png"),
                            ALEX, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null));
            ImChatActivity chat = app.open(ImChatActivity.class, chatWithTeacher(app, ALEX));
            assertEquals("李知遥", text(chat, R.id.tv_toolbartitle));
            RecyclerView list = chat.findViewById(R.id.rv_imcgat);
            waitUntil("the history", () -> rows(list).size() == 2);
            assertRow(list, 0, LiveC2CMuiltpleBean.OHTHER_IMG, null);
            assertRow(list, 1, LiveC2CMuiltpleBean.OHTHER, "你好，有什么可以帮你？");

            ((EditText) chat.findViewById(R.id.et_commend)).setText("想请老师看看我的作业");
            chat.findViewById(R.id.tv_send).performClick();
            // The sent text becomes a third row at the top.
            waitUntil("the sent message", () -> rows(list).size() == 3);
            assertRow(list, 0, LiveC2CMuiltpleBean.SELF, "想请老师看看我的作业");

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery takes no double tap
            ViewGroup screen = (ViewGroup) chat.findViewById(R.id.tv_send).getParent();
            for (int i = 0; i < screen.getChildCount(); i++) { // the input bar's picture button, not a picture row's
                if (screen.getChildAt(i).getId() == R.id.iv_img) {
                    screen.getChildAt(i).performClick();
                }
            }
            LocalMedia photo = new LocalMedia();
            photo.setRealPath("/sdcard/DCIM/homework.jpg");
            // Answers the gallery's result request with RESULT_OK and one chosen photo, as the
            // picture selector would return it.
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
            waitUntil("the sent picture", () -> rows(list).size() == 4);
            assertRow(list, 0, LiveC2CMuiltpleBean.SELF_IMG, null);

            asOtherImUser(TEACHER, ALEX, () -> sendTo(ALEX, "好的，我看看"));
            asOtherImUser(MEI, ALEX, () -> sendTo(ALEX, "在吗？"));
            // Only the teacher's reply belongs to this chat; MEI's message must not add a row.
            waitUntil("the reply", () -> rows(list).size() == 5);
            // Idling and counting again catches a late row from MEI that arrived after the wait.
            idle();
            assertEquals(5, rows(list).size());
            assertRow(list, 0, LiveC2CMuiltpleBean.OHTHER, "好的，我看看");
        }
    }

    /** A closed chat no longer hears its peer (its listener is removed with it). */
    @Test
    public void aClosedChatHearsNoMore() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // The chat is opened and then destroyed before the teacher writes again.
            ActivityController<ImChatActivity> chat = Robolectric.buildActivity(ImChatActivity.class, chatWithTeacher(app, MEI)).setup();
            idle();
            chat.pause().stop().destroy();
            asOtherImUser(TEACHER, MEI, () -> sendTo(MEI, "还在吗？"));
            ImChatActivity again = app.open(ImChatActivity.class, chatWithTeacher(app, MEI));
            // The message sent while the chat was closed comes back only as history when the chat
            // reopens.
            waitUntil("the history", () -> rows(again.findViewById(R.id.rv_imcgat)).size() == 1);
            asOtherImUser(TEACHER, MEI, () -> sendTo(MEI, "再见"));
            // The reopened chat hears live messages, so the count rises to 2.
            waitUntil("the new message", () -> rows(again.findViewById(R.id.rv_imcgat)).size() == 2);
        }
    }

    /** The IM tab of the messages the Mine tab's bell opens, logged in as the customer. */
    private static RecyclerView conversations(StubbedApp app, String customer) {
        logIn(app, customer);
        MainActivity main = app.main();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findFragment(MineFragment.class).getView().findViewById(R.id.iv_notice).performClick();
        MessageAvtivity messages = app.open(MessageAvtivity.class, awaitStarted(app, MessageAvtivity.class));
        ViewPager pages = messages.findViewById(R.id.vpage);
        // The messages screen fills its pager after it opens, so the test waits for all three tabs
        // before choosing one.
        waitUntil("the three tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(2);
        idle();
        // instantiateItem returns the fragment the pager already holds for page 2, and its view
        // holds the conversation list.
        return ((Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView().findViewById(R.id.rv_msg);
    }

    /**
     * The customer logged in to the app and to IM (with the server's signature), and the chat's
     * intent as the art home page puts it.
     */
    private static Intent chatWithTeacher(StubbedApp app, String customer) {
        logIn(app, customer);
        // Blocks on the server's signature request for the customer, then logs in to IM with the
        // returned id and sign.
        ImSignBean sig = RetrofitManager.getServer(ActivApi.class).userSig(new ImSignQuestBean(customer)).blockingFirst().getData();
        TencentImUtils.getInstance().login(sig.getCustomerid(), sig.getSign(), null);
        idle();
        return new Intent(app.app, ImChatActivity.class).putExtra("title", "李知遥").putExtra("userid", TEACHER)
                .putExtra("systemtime", System.currentTimeMillis());
    }

    private static void sendTo(String user, String text) {
        TencentImUtils.getInstance().sendC2CTextMessage(text, user, null);
    }

    /**
     * For picture rows the expected text is null, since their message has no text.
     */
    private static void assertRow(RecyclerView list, int position, int type, String text) {
        LiveC2CMuiltpleBean row = (LiveC2CMuiltpleBean) rows(list).get(position);
        assertEquals(type, row.getItemType());
        assertEquals(text, row.getLiveCommentBean().getMsg());
    }
}
