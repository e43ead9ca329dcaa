/*
 * Binds ArthomeLiveCourseBean items to adapter_arthomelivecourse rows for live courses. convert
 * sets the name, the start time, the free tag and the cover. It then passes the same livestatus to
 * getLiveStatusTxt and getLiveStatusDrawble, so the status label's text and background both come
 * from one code. Each helper falls back to a default for codes it does not list.
 */
package com.zalrivan.app.iart_school.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ArthomeLiveCourseBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class ArthomeLiveCourseAdapter extends BaseQuickAdapter<ArthomeLiveCourseBean, BaseViewHolder> {
    public ArthomeLiveCourseAdapter() {
        super(R.layout.adapter_arthomelivecourse);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArthomeLiveCourseBean item) {


        // DateUtils formats starttime with the pattern yyyy-MM-dd HH:mm. The free tag's visibility
        // is handed to setGone as the result of comparing feetype with 1000.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getStarttime(), "yyyy-MM-dd HH:mm"))
                .setGone(R.id.tv_free, item.getFeetype() == 1000);

        AppCompatImageView iv_cover = helper.getView(R.id.iv_cover);

        Glide.with(mContext).load(item.getImage()).apply(ConerTranfomerUtils.getAllCorners(5)).into(iv_cover);

        AppCompatTextView tv_livestatus = helper.getView(R.id.tv_livestatus);

        tv_livestatus.setText(getLiveStatusTxt(item.getLivestatus()));
        tv_livestatus.setBackgroundDrawable(getLiveStatusDrawble(item.getLivestatus()));
    }

    /**
     * Starts from 未开始 and replaces it only for 1001, 1002 and 1003, so 1000 and any unlisted code
     * both return 未开始.
     */
    private String getLiveStatusTxt(int liveStatus) {
        String txt = "未开始";
        switch (liveStatus) {
            case 1001://1001直播中
                txt = "直播中";
                break;
            case 1002://1002直播结束
                txt = "直播结束";
                break;
            case 1003://1003可回放
                txt = "可回放";
                break;
            default:
                break;
        }
        return txt;
    }

    private Drawable getLiveStatusDrawble(int liveStatus) {

        // lived is the starting value, but every branch, default included, assigns again, so this
        // first load is always replaced. Unlisted codes end with lived, the same drawable as 1002.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.lived);
        switch (liveStatus) {
            case 1000://1000未开始
                drawable = ContextCompat.getDrawable(mContext, R.drawable.live_unstart);
                break;
            case 1001://1001直播中
                drawable = ContextCompat.getDrawable(mContext, R.drawable.live_start);
                break;
            case 1002://1002直播结束
                drawable = ContextCompat.getDrawable(mContext, R.drawable.lived);
                break;
            case 1003://1003可回放
                drawable = ContextCompat.getDrawable(mContext, R.drawable.live_replay);
                break;
            default:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.lived);

                break;
        }
        return drawable;
    }
}
