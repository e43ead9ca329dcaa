/*
 * Plays a live stream and runs a group chat beside it, with a running like count and viewer count.
 * startActivity packs the stream, chat-group and share details into Intent extras, and initView
 * reads them back, starts the player, builds the comment list, loads the first page of group
 * history and registers an IM message listener. It also starts a poller that asks the presenter
 * for like and watch counts every ten seconds. A UserLoginEvent starts a chain of calls: presenter
 * getUserInfo, then userSign, then IM login, then joinGroup, then a fresh history load. Comments
 * are held newest-first in one shared list that history paging, sent messages and received
 * messages all write to. onDestroy undoes the registrations that initView made.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NetWork;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.LiveCommentAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.LiveCommentBean;
import com.zalrivan.app.iart_school.bean.LiveCommentMuiltpleBean;
import com.zalrivan.app.iart_school.bean.LiveLikeBean;
import com.zalrivan.app.iart_school.bean.LiveLikecountBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveContract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.LivePresenter;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.SafeClickListener;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.zalrivan.app.iart_school.weigets.likeview.LikeView;
import com.zalrivan.app.iart_school.weigets.pop.SharePop;
import com.zalrivan.app.iart_school.weigets.video.ArtLiveVideoPlay;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:直播界面
 *
 */
public  class LiveActivity extends BaseActivity< LivePresenter> implements LiveContract.View {

    /**
     * Value of the type field in a custom group message's JSON that marks a like;
     * onRecvGroupCustomMessage ignores every other type.
     */
    private static final int GROUPMSG_LIKE = 1;
    /**
     * Number of messages asked for in each history page.
     */
    private static final int LOADMSG_COUNT = 20 ;
    @BindView(R.id.jz_video)
    ArtLiveVideoPlay jzVideo;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    private String liveUrl;
    @BindView(R.id.rv_livecomment)
    RecyclerView rvLivecomment;
    /**
     * Backing list for liveCommentAdapter, newest message at index 0; the reversed layout manager
     * draws index 0 at the bottom of the screen.
     */
    private List<LiveCommentMuiltpleBean> liveCommentMuiltpleBeans;
    private LiveCommentAdapter liveCommentAdapter;
    private String ownerAccount;
    @BindView(R.id.et_commend)
    AppCompatEditText etCommend;
    private String liveId;
    private String liveactivityid;
    private String groupId; //直播群
    private LiveSimpleMsgListenner liveSimpleMsgListenner;
    /**
     * True while the list shows its newest end; refreshCommentList scrolls to an incoming message
     * only while this is true or the message is the user's own.
     */
    private boolean isScrollBottom = true;
    /**
     * Null whenever no poller is running; startExecutorService relies on this to avoid starting a
     * second one.
     */
    private ScheduledExecutorService scheduledExecutorService;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    private SharePop sharePop;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    @BindView(R.id.likeview)
    LikeView likeview;
    @BindView(R.id.iv_liked)
    AppCompatImageView ivLiked;
    private ObjectAnimator scaleAnimX;
    private ObjectAnimator scaleAnimY;
    /**
     * Local like total; each poll result replaces it, and local taps and received like messages
     * raise it by one in between polls.
     */
    private int currentLikeCount;
    @BindView(R.id.tv_likecount)
    AppCompatTextView tvLikecount;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    private String chatroom="Y";
    private String toaContent="当前直播间不允许发言";

    /**
     * title直播标题
     * url直播的链接
     * owneraccount群主id
     * groupid群id
     * liveactivityid直播活动id
     * id 分享链接中的活动id
     * sharetitle 分享title
     * sharecontent 分享内容
     * shareimg 分享图片url
     * chatroom 是否开启聊天室 Y开启 N 不开启
     */
    public static void startActivity(Context context,String title,String url,String owneraccount,String groupid,String liveactivityid,
                                     String id,String sharetitle,String sharecontent,String shareimg,String chatroom){
        // These extra keys must match the getIntentString keys in initView, or the value arrives
        // empty.
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("owneraccount",owneraccount);
        intent.putExtra("groupid",groupid);
        intent.putExtra("liveactivityid",liveactivityid);
        intent.putExtra("id",id);
        intent.putExtra("sharetitle",sharetitle);
        intent.putExtra("sharecontent",sharecontent);
        intent.putExtra("shareimg",shareimg);
        intent.putExtra("chatroom",chatroom);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Needed for loginRefresh to receive UserLoginEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mPresenter = new LivePresenter(this);
        ivToolbarend.setVisibility(View.VISIBLE);

        //标题
        String title=getIntentString("title");
        liveUrl=getIntentString("url");
        ownerAccount=getIntentString("owneraccount");
        groupId=getIntentString("groupid");
        liveactivityid=getIntentString("liveactivityid");
        liveId=getIntentString("id");
        shareTitle=getIntentString("sharetitle");
        shareContent=getIntentString("sharecontent");
        shareImg=getIntentString("shareimg");
        chatroom=getIntentString("chatroom");
        tvToolbartitle.setText(title);
        jzVideo.setUpAndStartVideo("",liveUrl);
        // With chat off, the box can neither take focus nor accept keys, and the hint gives the
        // reason; the send button checks chatroom again on its own.
        if ("N".equals(chatroom)){
            etCommend.setHint(toaContent);
            etCommend.setFocusable(false);
            etCommend.setKeyListener(null);
        }
        sharePop=new SharePop(this);
        //初始化评论列表
        liveCommentMuiltpleBeans= new ArrayList<>();
        liveCommentAdapter=new LiveCommentAdapter(liveCommentMuiltpleBeans);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        // stackFromEnd together with reverseLayout puts position 0 at the bottom and anchors
        // content there, so new messages go in at index 0 and scrolling up reveals older ones
        // stored further down the list.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        rvLivecomment.setLayoutManager(linearLayoutManager);
        rvLivecomment.setFocusableInTouchMode(false);
        rvLivecomment.setFocusable(false);
        rvLivecomment.setHasFixedSize(true);
        rvLivecomment.setAdapter(liveCommentAdapter);
        // Fetches counts once at once, because the poller waits ten seconds before its first run.
        mPresenter.queryActivityWatch(liveactivityid);
        initAnim();
        //发送消息,只允许登录后发送
        setSendMsg();
        //历史消息
        getHistoryMsg(true);
        //事件监听
        setListenner();
        startExecutorService();
    }


    /**
     * Both animators pulse the like icon from 1.0 to 1.2 and back over 200 ms; createLike starts
     * them together so the icon scales evenly.
     */
    private void initAnim() {
        scaleAnimX = ObjectAnimator.ofFloat(ivLiked, "ScaleX", 1.0f, 1.2f, 1.0f);
        scaleAnimX.setDuration(200);
        scaleAnimY = ObjectAnimator.ofFloat(ivLiked, "ScaleY", 1.0f, 1.2f, 1.0f);
        scaleAnimY.setDuration(200);
    }

    /**
     * 分页拉取群历史消息
     *
     * 第一次可以不传入任何消息节点，默认从最新消息获取
     * 后面每次获取都要传入上次获取的最后一条消息，可以不断向前翻页获取更早的内容
     * 一次拉取 20 条消息
     */
    private boolean firstHistoryMsgEmpty;//第一次进入获取消息为空
    private V2TIMMessage lastMsg = null;//第一次进入的时候传null
    private boolean isLoadingHistory;//历史消息请求进行中
    /**
     * Pages backward in time: lastMsg is null on the first call, and after each non-empty page it
     * is set to that page's last, and so oldest, element, so the next call continues from there.
     * An empty page leaves lastMsg unchanged.
     */
    private void getHistoryMsg(boolean isFirstInit) {
        isLoadingHistory = true;
        TencentImUtils.getInstance().getGroupHistoryMessageList(groupId, LOADMSG_COUNT, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                isLoadingHistory = false;
                // Only the first load sets this; if the group had no history, the scroll listener
                // never asks for more pages.
                if (isFirstInit) {
                    firstHistoryMsgEmpty = v2TIMMessages.isEmpty();
                }
                if (!v2TIMMessages.isEmpty()) {
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    addHistoryMsg(isFirstInit,v2TIMMessages);
                }
            }

            @Override
            public void onError(int i, String s) {
                isLoadingHistory = false;
                Log.e("am","===>"+s);
            }
        });

    }

    //设置消息
    private void addHistoryMsg(boolean jump, List<V2TIMMessage> v2TIMMessageList) {
        // Only text elements become rows, and other element types are skipped. Rows are appended
        // to the end, which is higher on screen, so newest-first order holds as older pages
        // arrive.
        for (V2TIMMessage item : v2TIMMessageList){
            switch (item.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    LiveCommentBean liveCommentBean = new LiveCommentBean();
                    //是否为主播
                    liveCommentBean.setAdministrator(ownerAccount.equals(
                            item.getSender())?true:false);
                    liveCommentBean.setImgUrl(item.getFaceUrl());
                    liveCommentBean.setName(item.getNickName());
                    liveCommentBean.setMsg(item.getTextElem().getText());
                    LiveCommentMuiltpleBean liveCommentMuiltpleBean =
                            new LiveCommentMuiltpleBean(item.isSelf()?1:2,liveCommentBean);
                    liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
                    break;
            }

        }
        liveCommentAdapter.notifyDataSetChanged();

        //获取消息完成后,是否滚动到最底部
        //jump标识是否是第一次进入获取消息事件 若是 则滚动到最底部
        if (!jump){
            rvLivecomment.smoothScrollBy(0, -200);
        }else{
            rvLivecomment.scrollToPosition(0);
        }

    }

    private void setListenner() {

        liveSimpleMsgListenner=new LiveSimpleMsgListenner();
        TencentImUtils.getInstance().addSimpleMsgListener(liveSimpleMsgListenner);

        rvLivecomment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //使用canScrollVertically判断是否滚动到顶部
                isScrollBottom = false;
                    if (!rvLivecomment.canScrollVertically(-1)) {
                        if (!firstHistoryMsgEmpty && !isLoadingHistory) {
                            getHistoryMsg(false);
                        }
                    }
                    if (!rvLivecomment.canScrollVertically(1)) {

                        isScrollBottom = true;
                    }

            }
        });

        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String platform) {
                // The share link carries liveId and, when logged in, the user's customer id as
                // share code, otherwise an empty string; copyLink builds the same link.
                ShareUtils.getInstance().shareWechatShare(platform,shareTitle,shareContent,shareImg,
                        String.format("http://share.example:10010/#/common/liveJudge?activityid=%s&share=true&sharecode=%s",
                                liveId,(AppManager.isLogin()? AppDataManager.getUserInfo().getCustomerid():"")));
            }

            @Override
            public void copyLink() {
                copy(String.format("http://share.example:10010/#/common/liveJudge?activityid=%s&share=true&sharecode=%s",
                        liveId,(AppManager.isLogin()? AppDataManager.getUserInfo().getCustomerid():"")));
            }
        });

      // The player's own share button opens the same bottom popup as the toolbar share icon.
      jzVideo.setOnControlListenner(new ArtLiveVideoPlay.OnControlListenner() {
          @Override
          public void onShare() {
              sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);

          }

          @Override
          public void onComplatePlay() {

          }
      });
    }

    /**
     * 开启定时器 查询直播间人数
     */
    private void startExecutorService(){
        // Fixed rate with a ten-second first delay and period. Each run is posted to the UI
        // thread, so the presenter is always called from the main thread, as in initView.
        if (scheduledExecutorService==null){
            scheduledExecutorService =  Executors.newScheduledThreadPool(1);
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.queryActivityWatch(liveactivityid);
                        }
                    });
                }
            }, 10L, 10L, TimeUnit.SECONDS);

        }
    }
    private void stopExecutorService(){
        if (scheduledExecutorService!=null){
            // shutdownNow cancels the repeating task; clearing the field lets startExecutorService
            // create a fresh poller later.
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    /**
     * 网络变化 0为wifi, 1、2为移动网络
     */
    @NetWork
    public void networkStatusChange(int type) {
        // Types follow the Javadoc above: 0 tells the player it is on wifi, 1 or 2 tells it it is
        // on mobile, and any other value is ignored. The player call is posted to the UI thread.
        switch (type){
            case 0:
                runOnUiThread(()->jzVideo.changeNetworkType(true));
                break;
            case 1:
            case 2:
                runOnUiThread(()->jzVideo.changeNetworkType(false));
                break;
        }

    }

    @OnClick({R.id.iv_toolbardo, R.id.iv_toolbarend,R.id.iv_liked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbardo:
                finish();
                break;
            case R.id.iv_toolbarend:
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
                break;
            case R.id.iv_liked:
                // Liking needs a logged-in user; the 3 is passed on to LikeView's burst animation.
                if (checkState2Login()) {
                    createLike(3);
                }
            default:
                break;
        }
    }


    private void setSendMsg() {
        findViewById(R.id.tv_send).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Sending needs, in order, a logged-in user, chatroom set to "Y" and non-blank
                // trimmed text; each failing check stops with a toast.
                if (checkState2Login()) {
                    if (chatroom.equals("Y")){
                        String msg = etCommend.getText().toString().trim();
                        if (StringUtils.isEmpty(msg)) {
                            toast("请输入聊天内容");
                            return;
                        }
                        sendMsg(msg);
                    }else{
                        ToastUtils.showLong(toaContent);
                    }

                }
            }
        });
    }
    /**
     * 点赞
     */
    private void createLike(int count) {
        // The server request, the like message to the other viewers and the on-screen update happen
        // together without waiting for a reply; the LiveLikecountBean callback is empty, so the
        // next poll replaces currentLikeCount with the server's total.
        mPresenter.createLike(liveactivityid);
        like();
        scaleAnimX.start();
        scaleAnimY.start();
        likeview.crateLikeHead(count);
        tvLikecount.setText(NumberUtils.getformatNumber(++currentLikeCount));

    }

    /**
     * Sends a custom group message whose JSON has type 1 and count 1, the form that
     * onRecvGroupCustomMessage parses; the result of the send is ignored.
     */
    private void like() {
        LiveLikeBean bean=new LiveLikeBean();
        bean.setType(1);
        bean.setCount(1);
        String data=new Gson().toJson(bean);
        TencentImUtils.getInstance().sendGroupCustomMessage(data.getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void sendMsg(String msg) {
        TencentImUtils.getInstance().sendGroupTextMessage(msg, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // On success the input is cleared and the message inserted with isSelf true, so
                // the list always scrolls to it.
                etCommend.setText("");
                LiveCommentBean liveCommentBean = new LiveCommentBean();
                liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
                liveCommentBean.setName(v2TIMMessage.getNickName());
                liveCommentBean.setMsg(v2TIMMessage.getTextElem().getText());
                refreshCommentList(true,
                        ownerAccount.equals(v2TIMMessage.getSender())?true:false,
                        v2TIMMessage.getFaceUrl(),v2TIMMessage.getNickName(),v2TIMMessage.getTextElem().getText());
            }

            @Override
            public void onError(int i, String s) {
                // Only these two codes show a toast; other send errors fail silently.
                switch (i) {
                    case 10017:
                        toast("您已被禁言");
                        break;
                    case 80001:
                        toast("发送内容包含敏感词");
                        break;
                }
            }
        });
    }


    /**
     * 刷新评论列表
     * @param isSelf 是否是自己
     * @param isAdministrator 是否是管理员
     * @param url 头像地址
     * @param name 用户名
     * @param msg 消息
     */
    private void refreshCommentList(boolean isSelf,boolean isAdministrator,String  url,String  name,String msg) {
        LiveCommentBean liveCommentBean = new LiveCommentBean();
        liveCommentBean.setAdministrator(isAdministrator);
        liveCommentBean.setImgUrl(url);
        liveCommentBean.setName(name);
        liveCommentBean.setMsg(msg);
        LiveCommentMuiltpleBean liveCommentMuiltpleBean =
                new LiveCommentMuiltpleBean(isSelf?1:2,liveCommentBean);
        // Index 0 is the bottom row in the reversed layout.
        liveCommentMuiltpleBeans.add(0,liveCommentMuiltpleBean);
        liveCommentAdapter.notifyItemInserted(0);
        // A user reading older messages is left where they are unless the message is their own;
        // the null check covers views that have already been unbound.
        if (!(isSelf || isScrollBottom) || null==rvLivecomment)return;

        rvLivecomment.scrollToPosition(0);//没有滑动效果但不卡顿

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void loginRefresh(UserLoginEvent userLoginEvent){
        // Starts the login chain: the presenter's user info leads to userSign, userSign leads to
        // IM login, and IM login leads to joinGroup.
        mPresenter.getUserInfo();

    }
    @Override
    public void createLike(LiveLikecountBean likecountBean) {

    }


    @Override
    public void queryActivityWatch(LiveLikecountBean likecountBean) {
        // The server total replaces the local count; the player title shows the formatted watcher
        // count followed by "人在线".
        currentLikeCount=likecountBean.getToallikenumber();
        tvLikecount.setText(NumberUtils.getformatNumber(currentLikeCount));
        jzVideo.titleTextView.setText(String.format("%s%s", NumberUtils.getformatNumber(likecountBean.getTotalwatchnumber()),"人在线"));

    }

    @Override
    public void userSign(String myaccount, String usersig) {
        //登录im
        TencentImUtils.getInstance().login(myaccount,usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //加入群
                joinGroup();

            }
            @Override
            public void onError(int code, String desc) {
                // An IM login failure shows only its numeric code, and joinGroup is not called.
                toast("code : "+code);
            }
        });
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        //用户签名 myaccount
        mPresenter.userSign(userInfoBean.getCustomerid());

    }

    private void joinGroup() {
        // Joins with an empty message; on success it reloads history as a first load, which also
        // resets firstHistoryMsgEmpty.
        TencentImUtils.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //获取历史消息
                getHistoryMsg(true);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }


    @Override
    public void onBackPressedSupport() {
        // When the player reports that it handled back, the activity stays open.
        if (ArtLiveVideoPlay.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }
    @Override
    protected void onResume() {
        super.onResume();
        ArtLiveVideoPlay.goOnPlayOnResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        ArtLiveVideoPlay.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown undoes initView's registrations: EventBus, the player, the poller, the IM
        // listener and group membership. The result of leaving the group is ignored.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ArtLiveVideoPlay.releaseAllVideos();
        stopExecutorService();
        TencentImUtils.getInstance().removeSimpleMsgListener(liveSimpleMsgListenner);
        TencentImUtils.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_live;
    }

    /**
     * 监听群消息
     */
    public class LiveSimpleMsgListenner extends  V2TIMSimpleMsgListener{

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {

        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            // Messages from other groups are ignored; this group's messages are inserted at the
            // bottom as others' messages.
            if (groupId.equals(groupID)){
                refreshCommentList(false,
                        ownerAccount.equals(sender.getUserID())?true:false,
                        sender.getFaceUrl(),sender.getNickName(),text);
            }
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {

        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // The payload is decoded as LiveLikeBean JSON. For a like in this group, the count goes
            // up by one and LikeView plays a 3-head burst; the tvLikecount null check skips this
            // once views are unbound.
            if (!groupId.equals(groupID)) return;
            String data=new String(customData);
            LiveLikeBean likeBean  = new Gson().fromJson(data, LiveLikeBean.class);
            switch (likeBean.getType()) {
                case GROUPMSG_LIKE:
                    if (null!=tvLikecount){
                        tvLikecount.setText(NumberUtils.getformatNumber(++currentLikeCount));
                        likeview.crateiIntervalLikeHead(3);
                    }
                    break;
            }


        }
    }

}
