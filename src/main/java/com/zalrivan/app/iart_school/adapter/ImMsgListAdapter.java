package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.TimeUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists IM conversations. systemTime is fixed at construction and used as "now" for every relative
 * time label.
 */
public class ImMsgListAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {
    private long systemTime=0;
    public ImMsgListAdapter(List<V2TIMConversation> data,long systemTime) {
        super(R.layout.adapter_immsglist, data);
        this.systemTime=systemTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMConversation item) {
        CircleImageView iv_headimg = helper.getView(R.id.iv_headimg);
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .into(iv_headimg);

        // setGone hides the badge only when the unread count is zero, so 0 is never shown. A count
        // of 3 shows "3".
        helper
                .setText(R.id.tv_name, item.getShowName())
                .setText(R.id.tv_unreadcount, String.valueOf(item.getUnreadCount()))
                .setGone(R.id.tv_unreadcount, item.getUnreadCount() != 0)
                .setText(R.id.tv_timed, TimeUtil.getTimeFormatText(item.getLastMessage().getTimestamp() * 1000, systemTime));


        // Only text and image last messages set the preview. For other element types tv_msg keeps
        // whatever a recycled holder showed last.
        AppCompatTextView tv_msg = helper.getView(R.id.tv_msg);
        if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            tv_msg.setText(item.getLastMessage().getTextElem().getText());
        } else if (item.getLastMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            tv_msg.setText("[图片]");
        }

    }
}
