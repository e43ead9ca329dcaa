/*
 * Shows one VIP package option per row: subtitle, sell price and description, with a border color
 * taken from the item's state.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.VipDetailsBean;

/**
 * Vip套餐详情适配器
 */
public class VipDetailsAdapter extends BaseQuickAdapter<VipDetailsBean, BaseViewHolder> {
    public VipDetailsAdapter() {
        super(R.layout.adapter_vipdetails);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipDetailsBean item) {
        helper.setText(R.id.tv_name, item.getSubtitle())
                .setText(R.id.tv_price, String.valueOf(item.getSellprice()))
                .setText(R.id.tv_description, item.getSpecificationspad());
        // Only state 0 gets the gray border, and every other value gets the red one, so a state of
        // 2 is also red. The drawable is set on every bind, so recycled rows never keep a stale
        // border.
        LinearLayoutCompat llBg = helper.getView(R.id.ll_bg);
        //根据状态 0 应用灰色边，其他应用红色边
        llBg.setBackground(item.getStat() == 0 ? ContextCompat.getDrawable(mContext, R.drawable.roundrect_gray_stork_bg) : ContextCompat.getDrawable(mContext, R.drawable.roundrect_red_stork_bg));
    }
}
