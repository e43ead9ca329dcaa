/*
 * Shows the user's activities as rounded cover images with a status badge. Status 1002 shows "售罄",
 * 1003 shows "停售", and any other status hides the badge.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

public class UserActivAdapter  extends BaseQuickAdapter<ActivityBean.RowsBean, BaseViewHolder> {

    public UserActivAdapter() {
        super(R.layout.adapter_useractiv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.RowsBean item) {
        AppCompatImageView ivImg = helper.getView(R.id.iv_img);
        // The cover is loaded by Glide with every corner rounded at 5 through ConerTranfomerUtils.
        Glide.with(mContext).load(item.getImage()).apply(ConerTranfomerUtils.getAllCorners(5)).into(ivImg);

        AppCompatTextView tvActivStatus = helper.getView(R.id.tv_activstatus);
        if(item.getActivitystatus() == 1002){
            tvActivStatus.setVisibility(View.VISIBLE);
            tvActivStatus.setText("售罄");
        }else if(item.getActivitystatus() == 1003){
            tvActivStatus.setVisibility(View.VISIBLE);
            tvActivStatus.setText("停售");
        }else{
            // Hiding the badge in the fallback branch keeps a recycled row from showing the badge
            // of its previous item.
            tvActivStatus.setVisibility(View.GONE);
        }
    }
}
