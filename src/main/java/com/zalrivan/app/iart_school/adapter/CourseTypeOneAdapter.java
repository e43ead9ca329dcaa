/*
 * Shows the top-level course categories, each row giving its classcodename. The row at adapter
 * position 0 is highlighted: its Round4RedView is visible and its name is red, while every other
 * row hides the marker and uses R.color.all_99.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.weigets.Round4RedView;

/**
 * 课程分类列表adpter
 */

public class CourseTypeOneAdapter extends BaseQuickAdapter<CoueseTypeBean, BaseViewHolder> {


    public CourseTypeOneAdapter() {
        super(R.layout.adpter_coursetypeone);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoueseTypeBean item) {
        Round4RedView rouns4 = helper.getView(R.id.roun4);
        // INVISIBLE, not GONE, keeps the marker's space so names stay aligned. The highlight
        // follows the position, not the item, so it stays on the first row whatever data is
        // loaded.
        rouns4.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.tv_name, item.getClasscodename());
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setTextColor(ContextCompat.getColor(mContext, helper.getAdapterPosition() == 0 ? R.color.red : R.color.all_99));
    }


}
