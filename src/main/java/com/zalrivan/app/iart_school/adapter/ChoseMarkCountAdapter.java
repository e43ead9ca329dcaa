/*
 * Renders purchasable count options as cards. Each card shows a label for the count with its
 * purchase limit, plus a price or a free label. The card at position 0 gets a red border and red
 * texts, while every other card gets the grey style.
 */
package com.zalrivan.app.iart_school.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.MarkChoseCountBean;

public class ChoseMarkCountAdapter extends BaseQuickAdapter<MarkChoseCountBean, BaseViewHolder> {

    public ChoseMarkCountAdapter() {
        super(R.layout.adapter_chosemarkcount);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkChoseCountBean item) {
        //设置边框颜色
        final RelativeLayout linearLayout = helper.getView(R.id.ll_tikettype);
        // The highlight depends only on adapter position 0, not on any selection state. It is
        // worked out again on each bind, so recycled rows lose it.
        linearLayout.setBackgroundResource(helper.getAdapterPosition() == 0 ?
                R.drawable.round_stork_red2f4_bg : R.drawable.roundrect4_grayf7_stork_bg);

        AppCompatTextView textView1 = helper.getView(R.id.tv_tikettype);
        AppCompatTextView tv_price = helper.getView(R.id.tv_price);
        textView1.setTextColor(ContextCompat.getColor(mContext, helper.getAdapterPosition() == 0 ? R.color.red_f62625 : R.color.while_ff3333));
        tv_price.setTextColor(ContextCompat.getColor(mContext, helper.getAdapterPosition() == 0 ? R.color.red_f62625 : R.color.while_ff3333));

        // A learning value of 1 uses the fixed single-use label; any other value puts the count in
        // front. For example, learning 5 with limit 2 gives "5次  (限购2次)". A selling price of 0
        // shows the free label, and otherwise the price follows a yen sign, as in "¥99".
        if (item.getLearning() == 1) {
            String ticket = String.format("%s  %s%s%s", "单次", "(限购", item.getLimitcount(), "次)");
            helper.setText(R.id.tv_tikettype, ticket)
                    .setText(R.id.tv_price, item.getSellingprice() != 0 ? String.format("%s%s", "¥", item.getSellingprice()) : "免费");
        } else {
            String ticket = String.format("%s%s  %s%s%s", item.getLearning(), "次", "(限购", item.getLimitcount(), "次)");
            helper.setText(R.id.tv_tikettype, ticket)
                    .setText(R.id.tv_price, item.getSellingprice() != 0 ? String.format("%s%s", "¥", item.getSellingprice()) : "免费");
        }
    }
}
