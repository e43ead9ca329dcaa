/*
 * Binds search results for activities and goods. Each row loads a rounded image and shows or hides
 * a status label depending on activitystatus. A search key can be stored through a setter that
 * returns the adapter.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

/**
 * 活动、商品
 */
public class SearchActivAdapter extends BaseQuickAdapter<SearchOtherBean.RowsBean, BaseViewHolder> {


    private String searchKey;

    public SearchActivAdapter() {
        super(R.layout.adapter_searchactiv);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchOtherBean.RowsBean item) {
        AppCompatImageView iv_bg = helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_bg);

        AppCompatTextView tv_activstatus = helper.getView(R.id.tv_activstatus);
        // Codes 1002 and 1003 each show the label with its own fixed text. Every other code hides
        // it, which also clears a label left on a recycled row.
        if (item.getActivitystatus() == 1002) {
            tv_activstatus.setVisibility(View.VISIBLE);
            tv_activstatus.setText("售罄");
        } else if (item.getActivitystatus() == 1003) {
            tv_activstatus.setVisibility(View.VISIBLE);
            tv_activstatus.setText("停售");
        } else {
            tv_activstatus.setVisibility(View.GONE);
        }

    }

    /**
     * Returns this, so the key can be set in the same expression that creates or configures the
     * adapter.
     */
    public SearchActivAdapter setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }
}
