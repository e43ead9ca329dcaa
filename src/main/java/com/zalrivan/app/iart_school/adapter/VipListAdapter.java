/*
 * Shows each VIP list entry as a single image loaded by Glide from the item's image URL, with no
 * text bound.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.VipListBean;

/**
 * Vip列表适配器
 */
public class VipListAdapter extends BaseQuickAdapter<VipListBean.RowsBean, BaseViewHolder> {
    public VipListAdapter() {
        super(R.layout.adapter_viplist);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipListBean.RowsBean item) {
        AppCompatImageView ivVip = helper.getView(R.id.iv_vip);
        // The load runs on every bind, so a recycled row's image view gets the new item's image.
        Glide.with(mContext).load(item.getImage()).into(ivVip);
    }
}
