/*
 * Shows a one-to-one chat with one IM user: it loads history in pages of 20, listens for new
 * messages, sends text and single images, and shows them all in a RecyclerView. The list and
 * adapter share liveCommentMuiltpleBeans, ordered newest first, and the layout is reversed so
 * index 0 sits at the bottom. initView must run first, because it builds the list, adapter and
 * listeners that every later callback uses. History pages are appended at the end, going older,
 * while sent and received messages are inserted at index 0. Scroll position and isScrollBottom
 * decide when the view jumps to the newest message.
 */
package com.zalrivan.app.iart_school.ui.activity.im;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.LiveC2CAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.LiveC2CBean;
import com.zalrivan.app.iart_school.bean.LiveC2CMuiltpleBean;
import com.zalrivan.app.iart_school.utils.PectureSelectUtil;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ImChatActivity extends BaseActivity {
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.rv_imcgat)
    RecyclerView rvImcgat;
    @BindView(R.id.et_commend)
    AppCompatEditText etCommend;

    /**
     * Starts true so messages that arrive before any scroll jump into view; onScrolled clears it
     * on every scroll event.
     */
    private boolean isScrollBottom = true;


    /**
     * Page size for each history request.
     */
    private static final int LOADMSG_COUNT = 20;
    /**
     * Set only by the first history load; when true, reaching the top never asks for more history.
     */
    private boolean firstHistoryMsgEmpty;
    private boolean isLoadingHistory;//历史消息请求进行中
    /**
     * Paging cursor: null asks the SDK for the newest messages, and afterwards it holds the oldest
     * message loaded so far.
     */
    private V2TIMMessage lastMsg = null;

    /**
     * Backing list shared with the adapter. Index 0 is the newest message, drawn at the bottom
     * because the layout is reversed.
     */
    private List<LiveC2CMuiltpleBean> liveCommentMuiltpleBeans;
    private LiveC2CAdapter liveC2CAdapter;
    private String userId;
    private long systemTime;

    private PhotoViewPop photoViewPop;
    private C2cAdvancedMsgListenner c2cAdvancedMsgListenner;

    /**
     * The extras are read back in initView under the same keys title, userid and systemtime;
     * systemtime is handed to the adapter.
     */
    public static void startActivity(Context context, String title, String userid, long systemtime) {
        Intent intent = new Intent(context, ImChatActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("userid", userid);
        intent.putExtra("systemtime", systemtime);
        ActivityUtils.startActivity(intent);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_imchat;
    }




    @Override
    protected void initView() {
        tvToolbartitle.setText(getIntentString("title"));
        userId = getIntentString("userid");
        systemTime = getIntentLong("systemtime");
        photoViewPop = new PhotoViewPop(this);
        liveCommentMuiltpleBeans = new ArrayList<>();
        liveC2CAdapter = new LiveC2CAdapter(liveCommentMuiltpleBeans,systemTime);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts position 0 at the bottom of the screen, so
        // prepending a message at index 0 shows it below the older ones.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        rvImcgat.setFocusableInTouchMode(false);
        rvImcgat.setFocusable(false);
        rvImcgat.setHasFixedSize(true);
        rvImcgat.setLayoutManager(linearLayoutManager);
        rvImcgat.setAdapter(liveC2CAdapter);

        // setListenner runs before the first history load, so the adapter listener and scroll
        // listener are in place when results arrive.
        setListenner();
        markC2CRead(userId);
        getHistoryMsg(true);
    }


    /**
     * Both callbacks are empty, so a failed read mark has no visible effect.
     */
    private void markC2CRead(String userId) {
        TencentImUtils.getInstance().markC2CMessageAsRead(userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });


    }



    private void setListenner() {
        // New messages from the SDK reach refreshCommentList through this listener, until onDestroy.
        c2cAdvancedMsgListenner = new C2cAdvancedMsgListenner();
        TencentImUtils.getInstance().addAdvancedMsgListener(c2cAdvancedMsgListenner);

        rvImcgat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll clears the flag first; it is set back only when the list cannot
                // scroll further toward the newest end.
                isScrollBottom = false;
                // Direction -1 is the top, which holds the oldest messages in this reversed list.
                // Reaching it loads the next older page, unless the very first page was empty.
                if (!rvImcgat.canScrollVertically(-1) && !firstHistoryMsgEmpty && !isLoadingHistory) {
                    getHistoryMsg(false);
                }
                // 不能向下滑动了
                if (!rvImcgat.canScrollVertically(1)) {
                    isScrollBottom = true;
                }
            }
        });

        liveC2CAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's content image URL is shown alone in the photo pop, starting
                // at index 0.
                LiveC2CMuiltpleBean data = (LiveC2CMuiltpleBean) adapter.getItem(position);
                String imgurl = data.getLiveCommentBean().getContentImgUrl();
                List<String> mList = new ArrayList<>();
                mList.add(imgurl);
                photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), mList, 0);
            }
        });
    }


    //第一次进来，展示历史记录到页面，划到最上面,在加载更多历史记录
    private void getHistoryMsg(boolean isFirstInit) {
        // lastMsg is null on the first call, so the newest 20 messages come back; each later call
        // asks for the 20 before lastMsg.
        isLoadingHistory = true;
        TencentImUtils.getInstance().getC2CHistoryMessageList(userId, LOADMSG_COUNT, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                isLoadingHistory = false;
                // Errors only show the code. lastMsg is left as it was, so the next scroll to the
                // top asks for the same page again.
                toast("getHistoryMsg code : " + code);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                isLoadingHistory = false;
                // A later empty page does not change the flag; it only leaves lastMsg and the list
                // untouched.
                if (isFirstInit) {
                    //对第一页就是空的情况进行处理
                    firstHistoryMsgEmpty = v2TIMMessages.isEmpty();
                }
                if (!v2TIMMessages.isEmpty()) {
                    // The last element is the oldest in the page and becomes the cursor for the
                    // next request.
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    addHistoryMsg(isFirstInit, v2TIMMessages);
                }
            }

        });


    }


    /**
     * Appends a page at the end of the list, which shows above the messages already on screen.
     * View types are 1 own text, 2 other text, 3 own image and 4 other image; any other element
     * type is skipped.
     */
    private void addHistoryMsg(boolean isFirstInit, List<V2TIMMessage> v2TIMMessages) {
        for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setTime(v2TIMMessage.getTimestamp());
                liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
                liveCommentBean.setName(v2TIMMessage.getNickName());
                liveCommentBean.setMsg(v2TIMMessage.getTextElem().getText());
                LiveC2CMuiltpleBean liveCommentMuiltpleBean;
                if (v2TIMMessage.isSelf()) {
                    liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(1, liveCommentBean);
                } else {
                    liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(2, liveCommentBean);
                }
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);

            }

            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setTime(v2TIMMessage.getTimestamp());
                liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
                liveCommentBean.setName(v2TIMMessage.getNickName());
                // Uses the URL of the first entry in the image list.
                liveCommentBean.setContentImgUrl(v2TIMMessage.getImageElem().getImageList().get(0).getUrl());
                LiveC2CMuiltpleBean liveCommentMuiltpleBean;
                if (v2TIMMessage.isSelf()) {
                    liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(3, liveCommentBean);
                } else {
                    liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(4, liveCommentBean);
                }
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
            }

        }

        // Full refresh, since the page was appended as a block.
        liveC2CAdapter.notifyDataSetChanged();
        // Later pages nudge the view up 200 pixels so the newly loaded older messages start to
        // show. The first page jumps to position 0, the newest message at the bottom.
        if (!isFirstInit) {
            rvImcgat.smoothScrollBy(0, -200);
        } else {
            rvImcgat.scrollToPosition(0);
        }
    }


    @OnClick({R.id.iv_finish, R.id.iv_img, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_img:
                // Opens a single-image gallery; the chosen image is handled in onActivityResult.
                PectureSelectUtil.openGallery(this, PictureMimeType.ofImage(), PictureConfig.SINGLE);
                break;
            case R.id.tv_send:
                // The text is trimmed, so whitespace-only input counts as empty and is not sent.
                String msg = etCommend.getText().toString().trim();
                if (StringUtils.isEmpty(msg)) {
                    toast("请输入聊天内容");
                    return;
                }
                sendTxtMsg(msg);
                break;
        }
    }





    //创建动态消息体


    private void refreshCommentList(boolean isSelf, boolean isAdministrator, long time, String imgurl, String name, String msg,
                                    String contentimg) {
        // Builds the display item for one sent or received message. An empty or null contentimg
        // makes a text item (type 1 own, 2 other); otherwise it is an image item (3 own, 4 other).
        // For example, a received image with msg null and a path in contentimg becomes type 4.
        LiveC2CBean liveCommentBean = new LiveC2CBean();
        liveCommentBean.setAdministrator(isAdministrator);
        liveCommentBean.setTime(time);
        liveCommentBean.setImgUrl(imgurl);
        liveCommentBean.setName(name);
        liveCommentBean.setMsg(msg);
        liveCommentBean.setContentImgUrl(contentimg);

        LiveC2CMuiltpleBean liveCommentMuiltpleBean;

        if (StringUtils.isEmpty(contentimg)) {
            if (isSelf) {
                //自己发表
                liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(1, liveCommentBean);
            } else {
                liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(2, liveCommentBean);
            }
        } else {

            if (isSelf) {
                //自己发表
                liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(3, liveCommentBean);
            } else {
                liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(4, liveCommentBean);
            }

        }
        // Inserted at index 0, the bottom of the reversed list, with a single-item notify rather
        // than a full refresh.
        liveCommentMuiltpleBeans.add(0, liveCommentMuiltpleBean);
        liveC2CAdapter.notifyItemInserted(0);
        //自己发表
        if (isSelf) {
            rvImcgat.scrollToPosition(0);
        } else {
            // Incoming messages scroll into view only if the user was last at the newest end;
            // otherwise the position is kept while they read older messages.
            if (isScrollBottom) {
                rvImcgat.scrollToPosition(0);
            }
        }
    }

    //发送消息
    private void sendTxtMsg(String msg) {
        // Sends to userId. On success the list item is built from the V2TIMMessage given to
        // onSuccess, so its timestamp, face URL and nick name come from that object.
        TencentImUtils.getInstance().sendC2CTextMessage(msg,userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Only these two codes produce a toast; any other failure is silent. The input
                // text stays, since it is cleared only on success.
                if (code == 10017) {
                    toast("您已被禁言");
                } else if (code == 80001) {
                    toast("发送内容包含敏感词");
                }
            }

            @Override
            public void onSuccess(V2TIMMessage V2TIMMessage) {
                etCommend.setText("");
                refreshCommentList(true, false, V2TIMMessage.getTimestamp(), V2TIMMessage.getFaceUrl(), V2TIMMessage.getNickName(), V2TIMMessage.getTextElem().getText(), null);
            }
        });
    }


    private void sendImgMsg(String path) {
        // Builds an image message from the local file path chosen in onActivityResult.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(path);
        // The arguments after the receiver are: no group id, default priority, online-only false
        // and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Every error code gets the same toast, and upload progress is ignored.
                        toast("发送失败");
                    }

                    @Override
                    public void onSuccess(V2TIMMessage V2TIMMessage) {
                        // Shows the URL of the first image entry in the sent message rather than
                        // the local path.
                        refreshCommentList(true, false, V2TIMMessage.getTimestamp(), V2TIMMessage.getFaceUrl(), V2TIMMessage.getNickName(), null, V2TIMMessage.getImageElem().getImageList().get(0).getUrl());

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        TencentImUtils.getInstance().removeAdvancedMsgListener(c2cAdvancedMsgListenner);
    }

    /**
     * Receives every new message from the SDK once setListenner registers it. Text and image
     * messages of this chat's peer go to refreshCommentList as not-own; read receipts and revokes
     * are ignored.
     */
    public class C2cAdvancedMsgListenner extends V2TIMAdvancedMsgListener {

        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (!userId.equals(msg.getSender())) return;
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                refreshCommentList(false, false, msg.getTimestamp(), msg.getFaceUrl(), msg.getNickName(), msg.getTextElem().getText(), null);
            }
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                // Passes the URL of the first image entry as contentimg, so this becomes an image item.
                refreshCommentList(false, false, msg.getTimestamp(), msg.getFaceUrl(), msg.getNickName(), null, msg.getImageElem().getImageList().get(0).getUrl());
            }


        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes do nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // Takes only the first selected media, matching the single-selection gallery
                    // opened in onViewClicked.
                    LocalMedia bean1 = selectList1.get(0);
                    String path1 = "";
                    if (bean1 != null) {
                        // Path choice: cut but not compressed uses the cut path, any compressed
                        // image uses the compressed path, and otherwise the real path is used. For
                        // example, isCut true and isCompressed true takes the compressed path.
                        if (bean1.isCut() && !bean1.isCompressed()) {
                            // 裁剪过
                            path1 = bean1.getCutPath();
                        } else if (bean1.isCompressed() || (bean1.isCut() && bean1.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path1 = bean1.getCompressPath();
                        } else {
                            // 原图
                            path1 = bean1.getRealPath();
                        }
                        sendImgMsg(path1);
                    }
                    break;
            }
        }
    }
}
