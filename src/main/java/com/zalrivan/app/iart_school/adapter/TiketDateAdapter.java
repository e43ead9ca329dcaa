/*
 * Binds event-session dates into adapter_tiketdate. setEnable, given each session's isEnd flag,
 * greys and disables ended sessions and puts the rest back to the layout's own style. After that,
 * the row whose adapter position equals firstChosePosition gets a red border and red text.
 * firstChosePosition is 0 until set, so the first row is highlighted by default.
 */
package com.zalrivan.app.iart_school.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.SelectTiketTypeBean;

//活动场次日期适配器
public class TiketDateAdapter extends BaseQuickAdapter<SelectTiketTypeBean.ActivityevensBean, BaseViewHolder> {

/**
 * Adapter position to highlight; compared with getAdapterPosition on each bind, so after changing
 * it the rows must be bound again for the highlight to move.
 */
private int firstChosePosition;

    public int getFirstChosePosition() {
        return firstChosePosition;
    }

    public void setFirstChosePosition(int firstChosePosition) {
        this.firstChosePosition = firstChosePosition;
    }

    public TiketDateAdapter() {
        super(R.layout.adapter_tiketdate);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTiketTypeBean.ActivityevensBean item) {

        helper.setText(R.id.tv_date, item.getEventtime());

        AppCompatTextView tv_date = helper.getView(R.id.tv_date);
        // The flag passed is isEnd, so true greys out and disables the date.
        setEnable(tv_date,item.isEnd());

        // The highlight runs after setEnable and overrides its colors, so an ended session at this
        // position looks chosen but stays disabled.
        if(helper.getAdapterPosition()==firstChosePosition){
            tv_date.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.round_stork_red2f4_bg));
            tv_date.setTextColor(ContextCompat.getColor(mContext,R.color.red_f62625));
        }
    }

    // 已结束的场次置灰并禁用
    private void setEnable(AppCompatTextView tv_date,boolean enabled){
        // The layout's own style is kept on the view the first time, so a recycled row is put back
        // to it when the flag is false.
        if(tv_date.getTag(R.id.tv_date)==null){
            // The background drawable and ColorStateList are saved together under the view's own
            // id, before any change, so they can be restored later.
            tv_date.setTag(R.id.tv_date,new Object[]{tv_date.getBackground(),tv_date.getTextColors()});
        }
        if(enabled){
            tv_date.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.roun4_r4f7_bg));
            tv_date.setTextColor(ContextCompat.getColor(mContext,R.color.all_99));
            tv_date.setEnabled(false);


        }else{
            // Restores the saved pair; the tag was set earlier in this same call if it was
            // missing.
            Object[] normal=(Object[])tv_date.getTag(R.id.tv_date);
            tv_date.setBackgroundDrawable((Drawable)normal[0]);
            tv_date.setTextColor((ColorStateList)normal[1]);
            tv_date.setEnabled(true);
        }
    }
}
