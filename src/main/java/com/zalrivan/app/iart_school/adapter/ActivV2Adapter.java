/*
 * Binds ActivityBean rows to adapter_activv2 items. Each row's image is loaded with Glide using
 * the getAllCorners(4) options, and its activity status decides whether a status label is shown.
 * The adapter starts with no data, so rows have to be supplied later through the base adapter.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

public class ActivV2Adapter extends BaseQuickAdapter<ActivityBean.RowsBean, BaseViewHolder> {
    public ActivV2Adapter() {
        super(R.layout.adapteractivv2);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivityBean.RowsBean data) {
        AppCompatImageView iv_img = helper.getView(R.id.iv_img);

        Glide.with(mContext).load(data.getImage()).apply(ConerTranfomerUtils.getAllCorners(4)).into(iv_img);

        AppCompatTextView tv_activstatus = helper.getView(R.id.tv_activstatus);

        // Status 1002 shows 售罄 and 1003 shows 停售. Every other value hides the label with GONE,
        // which also clears a label left on a recycled holder by an earlier item.
        if (data.getActivitystatus() == 1002) {
            tv_activstatus.setVisibility(View.VISIBLE);
            tv_activstatus.setText("售罄");
        } else if (data.getActivitystatus() == 1003) {
            tv_activstatus.setVisibility(View.VISIBLE);
            tv_activstatus.setText("停售");
        } else {
            tv_activstatus.setVisibility(View.GONE);
        }
    }
}
