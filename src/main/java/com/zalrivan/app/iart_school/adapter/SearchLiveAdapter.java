/*
 * Binds live-session search results into rows of adapter_searchlive: cover, time text, a free-tag
 * toggle, a name drawn through SpannableStringUtils with the search key, and a status badge. The
 * badge's text and background come from two switches over the same status code. The key is read at
 * bind time, so setSearchKey should run before rows are bound.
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
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.SpannableStringUtils;

//搜索--直播搜索适配器
public class SearchLiveAdapter extends BaseQuickAdapter<SearchOtherBean.RowsBean, BaseViewHolder> {

   /**
    * Search key for the name; null until setSearchKey is called.
    */
   private String searchKey;
    public SearchLiveAdapter() {
        super(R.layout.adapter_searchlive);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchOtherBean.RowsBean item) {
        // tv_free is visible only when feetype equals 1000 and hidden for any other value.
        helper
                .setText(R.id.tv_time, item.getActivitytimedes())
                .setGone(R.id.tv_free, item.getFeetype() == 1000);

        AppCompatImageView iv_cover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_cover);

        AppCompatTextView tv_livename = helper.getView(R.id.tv_livename);
        SpannableStringUtils.getInstance().spanaleText(mContext,tv_livename,searchKey,item.getName());


        AppCompatTextView tv_livestatus = helper.getView(R.id.tv_livestatus);
        // The text and background come from separate switches, so each status has to be kept in
        // line in both.
        tv_livestatus.setText(getLiveStatusTxt(item.getLivestatus()));
        tv_livestatus.setBackgroundDrawable(getLiveStatusDrawble(item.getLivestatus()));
    }

    public SearchLiveAdapter setSearchKey(String key){
        this.searchKey=key;
        return this;
    }

    /**
     * Status 1000 has its own drawable, and any status not listed falls back to the same drawable
     * as 1002.
     */
    private Drawable getLiveStatusDrawble(int liveStatus) {
        switch (liveStatus) {
            case 1000://未开始
                return ContextCompat.getDrawable(mContext, R.drawable.live_unstart);
            case 1001://直播中
                return ContextCompat.getDrawable(mContext, R.drawable.live_start);
            case 1002://已播
                return ContextCompat.getDrawable(mContext, R.drawable.lived);
            case 1003://可回放
                return ContextCompat.getDrawable(mContext, R.drawable.live_replay);
            default:
                return ContextCompat.getDrawable(mContext, R.drawable.lived);
        }
    }

    /**
     * Status 1000 has no case of its own; it and any unlisted status return "未开始".
     */
    private String getLiveStatusTxt(int liveStatus) {
        switch (liveStatus) {
            case 1001://直播中
                return "直播中";
            case 1002://已播
                return "直播结束";
            case 1003://可回放
                return "可回放";
            default:
                return "未开始";
        }
    }

}
