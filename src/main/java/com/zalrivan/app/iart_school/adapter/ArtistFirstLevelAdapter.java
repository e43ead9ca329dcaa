/*
 * Binds AllTypeBean categories to adapter_artistfirstlevel rows that show classcodename. Styling
 * depends on adapter position only. The row at position 0 gets a white background, the visible red
 * marker view and the highlight colour in bold. Every other row gets the light grey background, a
 * marker that is hidden but still holds its space, and normal text.
 */
package com.zalrivan.app.iart_school.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.weigets.Round4RedView;

public class ArtistFirstLevelAdapter extends BaseQuickAdapter<AllTypeBean, BaseViewHolder> {
    public ArtistFirstLevelAdapter() {
        super(R.layout.adapter_artistfirstlevel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllTypeBean item) {
        int adapterPosition = helper.getAdapterPosition();

        RelativeLayout ll_bg = helper.getView(R.id.ll_bg);

        Round4RedView roun4 = helper.getView(R.id.roun4);

        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        // On a holder's first bind, the layout's own text colours are saved in a tag keyed by
        // R.id.tv_name. The else branch uses them to restore the text when a recycled, highlighted
        // row moves to another position.
        if (tv_name.getTag(R.id.tv_name) == null) {
            tv_name.setTag(R.id.tv_name, tv_name.getTextColors());
        }

        // Position 0 gets the selected text colour and bold; other rows get the layout's own colour back.
        if (adapterPosition == 0) {

            ll_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
            tv_name.getPaint().setFakeBoldText(true);
            roun4.setVisibility(View.VISIBLE);
        } else {
            ll_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.while_fff7f7f7));
            tv_name.setTextColor((ColorStateList) tv_name.getTag(R.id.tv_name));
            tv_name.getPaint().setFakeBoldText(false);
            roun4.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_name, item.getClasscodename());
    }
}
