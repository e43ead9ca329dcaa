/*
 * Binds collected live courses: the name, the start time formatted to the minute, a free badge, a
 * cover with rounded top corners, and a status label. The label's text and background are chosen
 * from livestatus by two parallel switches, so a new status needs a case in both.
 */
package com.zalrivan.app.iart_school.adapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CollectionCourseBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class CollectionLiveAdapter extends BaseQuickAdapter<CollectionCourseBean.RowsBean, BaseViewHolder> {


    public CollectionLiveAdapter() {
        super(R.layout.adapter_collectionlivecourse);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionCourseBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getReferencename())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getStarttime(), "yyyy-MM-dd HH:mm"))
                .setGone(R.id.tv_free, item.getFeetype() == 1000);

        AppCompatImageView iv_cover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getTopCorners(5))
                .into(iv_cover);

        AppCompatTextView tv_livestatus = helper.getView(R.id.tv_livestatus);
        tv_livestatus.setText(getLiveStatusTxt(item.getLivestatus()));
        tv_livestatus.setBackgroundDrawable(getLiveStatusDrawble(item.getLivestatus()));
    }

    /**
     * Maps statuses 1000 to 1003 to four drawables, and any other value falls back to the drawable
     * used for 1002.
     */
    private Drawable getLiveStatusDrawble(int livestatus) {
        switch (livestatus) {
            case 1000:
                return ContextCompat.getDrawable(mContext, R.drawable.live_unstart);
            case 1001:
                return ContextCompat.getDrawable(mContext, R.drawable.live_start);
            case 1002:
                return ContextCompat.getDrawable(mContext, R.drawable.lived);
            case 1003:
                return ContextCompat.getDrawable(mContext, R.drawable.live_replay);
            default:
                return ContextCompat.getDrawable(mContext, R.drawable.lived);
        }
    }

    /**
     * Maps statuses 1000 to 1003 to four labels, and any other value reuses the label for 1000.
     */
    private String getLiveStatusTxt(int livestatus) {
        switch (livestatus) {
            case 1000:
                return "未开始";
            case 1001:
                return "直播中";
            case 1002:
                return "直播结束";
            case 1003:
                return "可回放";
            default:
                return "未开始";
        }
    }
}
