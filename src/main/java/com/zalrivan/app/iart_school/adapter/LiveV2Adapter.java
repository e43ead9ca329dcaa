/*
 * Lists live sessions from LiveBean.RowsBean. Each row shows the name, the start time formatted as
 * yyyy-MM-dd HH:mm, a free tag, a rounded cover and a status badge. The badge text and background
 * come from two private lookups keyed by the same livestatus code, so a new status has to be added
 * to both switches.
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
import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class LiveV2Adapter extends BaseQuickAdapter<LiveBean.RowsBean, BaseViewHolder> {


    public LiveV2Adapter() {
        super(R.layout.adapter_livev2);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.RowsBean item) {
        // tv_free is visible only when feetype is 1000 and hidden for any other value.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getStarttime(), "yyyy-MM-dd HH:mm"))
                .setGone(R.id.tv_free,item.getFeetype()==1000);

        AppCompatImageView iv_cover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_cover);

        AppCompatTextView tv_livestatus = helper.getView(R.id.tv_livestatus);
        // Text and background are looked up separately from the same status value.
        tv_livestatus.setText(getLiveStatusTxt(item.getLivestatus()));
        tv_livestatus.setBackgroundDrawable(getLiveStatusDrawble(item.getLivestatus()));
    }


    /**
     * Maps codes 1000 to 1003 to fixed labels; any other code falls back to the same label as
     * 1000.
     */
    private String getLiveStatusTxt(int status){
        String statusTxt="未开始";
        switch (status) {
            case 1000:
                statusTxt = "未开始";
                break;
            case 1001:
                statusTxt = "直播中";
                break;
            case 1002:
                statusTxt="直播结束";
                break;
            case 1003:
                statusTxt="可回放";
                break;
        }
        return statusTxt;
    }


    /**
     * Maps codes 1000 to 1003 to drawables, fetching a new one on each call. Any other code keeps
     * the initial lived drawable, the one used for 1002, so an unlisted status gets the 1000 label
     * on the 1002 background.
     */
    private Drawable getLiveStatusDrawble(int status){
        Drawable drawable =ContextCompat.getDrawable(mContext, R.drawable.lived);
        switch (status) {
            case 1000:
                drawable =ContextCompat.getDrawable(mContext, R.drawable.live_unstart);
                break;
            case 1001:
                drawable =ContextCompat.getDrawable(mContext, R.drawable.live_start);
                break;
            case 1002:
                drawable =ContextCompat.getDrawable(mContext, R.drawable.lived);
                break;
            case 1003:
                drawable =ContextCompat.getDrawable(mContext, R.drawable.live_replay);
                break;
        }
        return drawable;
    }
}
