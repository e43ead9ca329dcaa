/*
 * Binds each ticket price entry of an activity to a row showing the ticket kind, its purchase
 * limit and the price. The first row is highlighted with a red stroke background and red text,
 * while later rows get a gray background and a different text color. convert hands the item's
 * ticket type code, limit and selling price to setTxt for the text, then picks the styles from the
 * adapter position.
 */
package com.zalrivan.app.iart_school.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.SelectTiketTypeBean;

public class TiketTypeAdapter extends BaseQuickAdapter<SelectTiketTypeBean.ActivityevensBean.ActivitypricesBean, BaseViewHolder> {


    public TiketTypeAdapter() {
        super(R.layout.adapter_tikettype);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTiketTypeBean.ActivityevensBean.ActivitypricesBean item) {
        // The limit is turned into a string here so setTxt can splice it straight into the label.
        setTxt(helper,item.getTickettype(), String.valueOf(item.getLimitnumber()),item.getSellingprice());
        RelativeLayout llTikettype = helper.getView(R.id.ll_tikettype);
        // Position 0 is checked again on every bind for the background and both text colors, so a
        // recycled holder that moves to or from the top row gets restyled.
        llTikettype.setBackgroundResource(helper.getAdapterPosition() == 0 ? R.drawable.round_stork_red2f4_bg : R.drawable.roundrect4_grayf7_stork_bg);
        AppCompatTextView tvTikettype = helper.getView(R.id.tv_tikettype);
        AppCompatTextView tvPrice = helper.getView(R.id.tv_price);
        tvTikettype.setTextColor(ContextCompat.getColor(mContext,helper.getAdapterPosition() == 0 ? R.color.red_f62625 :R.color.while_ff3333));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, helper.getAdapterPosition() == 0 ? R.color.red_f62625 :R.color.while_ff3333));
    }

    //设置票种文本信息
    private void setTxt(BaseViewHolder helper,int ticketType, String limitnumber, double sellingprice ){
        // Only the codes 1000, 1001 and 1002 are handled; any other ticket type sets no text on
        // either view.
        switch (ticketType) {
            case 1000:
                // For example, a limit of "2" and a price of 30.0 give the label "单人票  (限购2张)" and
                // the price "¥30.0", because %s prints the double as is; a price of exactly 0
                // shows "免费" instead.
                helper.setText(R.id.tv_tikettype, String.format("%s  %s%s%s", "单人票","(限购" ,limitnumber, "张)"))
                .setText(R.id.tv_price, sellingprice != 0 ?String.format("%s%s","¥", sellingprice): "免费");
                break;
            case 1001:
                helper.setText(R.id.tv_tikettype, String.format("%s  %s%s%s", "双人票","(限购" ,limitnumber, "张)"))
                        .setText(R.id.tv_price, sellingprice != 0 ?String.format("%s%s","¥", sellingprice): "免费");
                break;
            case 1002:
                helper.setText(R.id.tv_tikettype, String.format("%s  %s%s%s", "家庭票","(限购" ,limitnumber, "张)"))
                        .setText(R.id.tv_price, sellingprice != 0 ?String.format("%s%s","¥", sellingprice): "免费");
                break;
        }
    }
}
