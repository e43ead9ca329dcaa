/*
 * Renders a two-party chat list of LiveC2CMuiltpleBean wrappers, where the item type picks one of
 * four layouts. convert first fills the parts every type shares, avatar and time, and then fills
 * either a text message or a clickable image. The system time given at construction is passed to
 * DateUtils.handleDate as the reference for every time label. Whether a row's time shows depends
 * on the next row's message, so inserting or reordering items changes a neighbour's label only
 * once that neighbour is rebound.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.LiveC2CBean;
import com.zalrivan.app.iart_school.bean.LiveC2CMuiltpleBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveC2CAdapter extends BaseMultiItemQuickAdapter<LiveC2CMuiltpleBean, BaseViewHolder> {

    /**
     * Reference time used for every label; only the constructor sets it.
     */
    private long systemTime=0;
    public LiveC2CAdapter(List<LiveC2CMuiltpleBean> data, long systemTime) {
        super(data);
        this.systemTime=systemTime;

        // item types: 1 own text, 3 own image, 2 other text, 4 other image
        addItemType(1, R.layout.adapter_livec2cself);
        addItemType(3, R.layout.adapter_livec2cselfimg);
        addItemType(2, R.layout.adapter_livec2cother);
        addItemType(4, R.layout.adapter_livec2cotherimg);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveC2CMuiltpleBean item) {
        LiveC2CBean liveCommentBean = item.getLiveCommentBean();

        // All four layouts must contain iv_headimg and tv_time, because every type runs this
        // shared part.
        CircleImageView iv_headimg = helper.getView(R.id.iv_headimg);
        Glide.with(mContext)
                .load(liveCommentBean.getImgUrl())
                .into(iv_headimg);
        AppCompatTextView tv_time = helper.getView(R.id.tv_time);

        // Message times are multiplied by 1000 before DateUtils is called, both here and in the
        // neighbour comparison below.
        tv_time.setText(DateUtils.handleDate(liveCommentBean.getTime() * 1000, systemTime));

        int currentPosition = helper.getAdapterPosition();
        // For every row except the last, the label's visibility is the result of compareTimeByMin
        // on the next message's time and this one's, with 3 as the last argument. The last row
        // always shows its time.
        if ((currentPosition + 1) < getData().size()) {
            LiveC2CMuiltpleBean liveCommentMuiltpleBean = getData().get(currentPosition + 1);
            LiveC2CBean nextBean = liveCommentMuiltpleBean.getLiveCommentBean();
            helper.setGone(R.id.tv_time, DateUtils.compareTimeByMin(nextBean.getTime() * 1000, liveCommentBean.getTime() * 1000, 3));
        } else {
            helper.setGone(R.id.tv_time, true);
        }

        switch (item.getItemType()) {
            case 1:
            case 2:
                helper.setText(R.id.tv_msg, liveCommentBean.getMsg());
                break;
            case 3:
            case 4:
                // The image is registered as a child click, so taps arrive through the adapter's
                // item-child click listener, not the item click listener.
                helper.addOnClickListener(R.id.iv_img);
                AppCompatImageView iv_img = helper.getView(R.id.iv_img);
                Glide.with(mContext)
                        .load(liveCommentBean.getContentImgUrl())
                        .into(iv_img);
                break;
        }


    }
}
