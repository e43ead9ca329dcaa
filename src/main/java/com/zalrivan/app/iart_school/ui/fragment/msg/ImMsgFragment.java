/*
 * Shows the user's one-to-one IM conversations in a pull-to-refresh list. Pages are pulled from
 * the IM SDK with a sequence cursor, and new or changed conversations are pushed through a
 * listener. Both paths merge into the one list the adapter displays, replacing entries by
 * conversation id. Each resume restarts paging from cursor 0, and the push listener is cleared
 * when the view is destroyed.
 */
package com.zalrivan.app.iart_school.ui.fragment.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ImMsgListAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.ui.activity.im.ImChatActivity;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImMsgFragment extends BaseFragment {
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.smart_msg)
    SmartRefreshLayout smartMsg;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Holds the merged conversations. It is the list handed to the adapter and is only edited in
     * place, never reassigned after initView.
     */
    private List<V2TIMConversation> v2TIMConversations;
    private ImMsgListAdapter imMsgListAdapter;
    /**
     * Cursor for the next page, taken from each successful result; a value of 0 starts from the
     * beginning.
     */
    private long nextSpex;
    private final static int MSG_COUNT = 100;
    /**
     * Time supplied through getInstance, passed to the adapter and to every chat screen opened
     * from a row.
     */
    private long systemTime;

    /**
     * The fragment must be created through this factory, because initView reads the time back from
     * getArguments under the same key.
     */
    public static ImMsgFragment getInstance(long systemTime) {
        Bundle bundle = new Bundle();
        bundle.putLong("systemtime", systemTime);
        ImMsgFragment imMsgFragment = new ImMsgFragment();
        imMsgFragment.setArguments(bundle);
        return imMsgFragment;
    }

    @Override
    protected void initView() {
        systemTime = getArguments().getLong("systemtime");
        v2TIMConversations = new ArrayList<>();

        imMsgListAdapter = new ImMsgListAdapter(v2TIMConversations, systemTime);
        imMsgListAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvMsg.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvMsg.addItemDecoration(new UniversalVerticalDecoration(16, 16, 12, 16, 0, 0));
        rvMsg.setAdapter(imMsgListAdapter);
        setListenner();

        //请求消息预览
        questMsg(nextSpex, MSG_COUNT);
    }

    private void setListenner() {
        TencentImUtils.getInstance().v2TIMConversationManager.setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // Pushed changes are merged and then re-sorted, unlike paged results.
                updateConversation(conversationList, true);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                updateConversation(conversationList, true);
            }
        });

        smartMsg.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                questMsg(nextSpex, MSG_COUNT);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts from cursor 0, while load-more continues from the cursor
                // saved by the last success.
                nextSpex = 0;
                questMsg(nextSpex, MSG_COUNT);
            }
        });

        //列表点击事件
        imMsgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                V2TIMConversation item = (V2TIMConversation) adapter.getItem(position);
                ImChatActivity.startActivity(_mActivity, item.getShowName(), item.getUserID(), systemTime);
            }
        });
    }

    /**
     * 请求消息接口
     */
    private void questMsg(long nextSeq, int count) {
        TencentImUtils.getInstance().getConversationList(nextSeq, count, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String msg) {
                // On failure the cursor is left unchanged, so the next load-more asks for the same
                // page again.
                ImMsgFragment.this.toast(msg);
                // The null check covers replies that arrive after unbind has cleared the view
                // fields.
                if (smartMsg != null) {
                    smartMsg.finishRefresh();
                    smartMsg.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Every page advances the cursor, stops the refresh indicators and is merged.
                nextSpex = v2TIMConversationResult.getNextSeq();
                if (smartMsg != null) {
                    smartMsg.finishRefresh();
                    smartMsg.finishLoadMore();
                }
                updateConversation(v2TIMConversationResult.getConversationList(), false);
            }
        });
    }

    /**
     * Merges conversationList into the displayed list. An id already present is replaced in place
     * and keeps its position. A new id is appended only if it is a one-to-one conversation, so
     * group conversations are never added. For example, with [A, B] shown and [B', C (group), D]
     * arriving, the list becomes [A, B', D].
     */
    private void updateConversation(List<V2TIMConversation> conversationList, boolean isUpdate) {
        for (int i = 0; i < conversationList.size(); i++) {
            V2TIMConversation v2TIMConversation = conversationList.get(i);

            boolean isExsit = false;
            for (int j = 0; j < v2TIMConversations.size(); j++) {
                if (v2TIMConversations.get(j).getConversationID().equals(v2TIMConversation.getConversationID())) {
                    isExsit = true;
                    v2TIMConversations.set(j, v2TIMConversation);
                    break;
                }
            }

            if (!isExsit && v2TIMConversation.getType() == V2TIMConversation.V2TIM_C2C) {
                v2TIMConversations.add(v2TIMConversation);
            }
        }

        if (isUpdate) {
            // Newest first. A conversation without a last message sorts as oldest.
            Collections.sort(v2TIMConversations, new Comparator<V2TIMConversation>() {
                @Override
                public int compare(V2TIMConversation o1, V2TIMConversation o2) {
                    // With timestamps 200 and 100 the comparator returns -1, so the 200
                    // conversation goes first. Equal timestamps return 0 and keep their current
                    // order, since Collections.sort is stable.
                    long t1 = o1.getLastMessage() == null ? 0 : o1.getLastMessage().getTimestamp();
                    long t2 = o2.getLastMessage() == null ? 0 : o2.getLastMessage().getTimestamp();
                    if (t1 > t2) {
                        return -1;
                    }
                    return t1 < t2 ? 1 : 0;
                }
            });
        }

        // The list data is merged even when the views are gone, but the adapter is only notified
        // while they exist. The empty view is only ever hidden here, never shown again.
        if (rlEmpty != null && imMsgListAdapter != null) {
            if (v2TIMConversations.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
            }
            imMsgListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so conversations that changed while the
        // fragment was hidden are fetched again.
        nextSpex = 0;
        questMsg(nextSpex, MSG_COUNT);
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener stops pushed conversation updates from reaching this fragment's
        // list after its view is gone.
        TencentImUtils.getInstance().v2TIMConversationManager.setConversationListener(null);
        super.onDestroyView();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_immsg;
    }
}
