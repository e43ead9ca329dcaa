/*
 * Binds live-comment rows: each LiveCommentMuiltpleBean selects one of two layouts by type. Both
 * layouts go through the same binding, which sets the name, the message, the administrator label's
 * visibility and the avatar.
 */
package com.zalrivan.app.iart_school.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.LiveCommentBean;
import com.zalrivan.app.iart_school.bean.LiveCommentMuiltpleBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveCommentAdapter extends BaseMultiItemQuickAdapter<LiveCommentMuiltpleBean, BaseViewHolder> {
    public LiveCommentAdapter(List<LiveCommentMuiltpleBean> data) {
        super(data);
        // item types: 1 own message, 2 other message
        addItemType(1, R.layout.adapter_livecommentself);
        addItemType(2, R.layout.adapter_livecommentther);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCommentMuiltpleBean item) {
        LiveCommentBean liveCommentBean = item.getLiveCommentBean();

        // Both layouts need tv_name, tv_msg, tv_administrator and iv_headimg. setGone shows the
        // administrator label when isAdministrator() is true and hides it otherwise, so a recycled
        // row never keeps a stale label.
        helper
                .setText(R.id.tv_name, liveCommentBean.getName())
                .setText(R.id.tv_msg, liveCommentBean.getMsg())
                .setGone(R.id.tv_administrator, liveCommentBean.isAdministrator());

        CircleImageView iv_headimg = helper.getView(R.id.iv_headimg);
        Glide.with(mContext)
                .load(liveCommentBean.getImgUrl())
                .into(iv_headimg);
    }

}
