/*
 * Lists third-level course categories by classcodename. A list holding exactly one entry draws its
 * name in red, and longer or empty lists use R.color.home_like. The colour choice comes from a
 * flag that the setNewData override recomputes.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;

import java.util.List;

/**
 * 课程分类列表adpter
 */

public class CourseTypeThreeAdapter extends BaseQuickAdapter<CoueseTypeBean.ClasscodesBeanX.ClasscodesBean, BaseViewHolder> {
    /**
     * Only setNewData updates this flag. Data added through other BaseQuickAdapter methods leaves
     * it at its last value.
     */
    private boolean isOnlyOne = false;

    public CourseTypeThreeAdapter() {
        super(R.layout.adpter_coursetype);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoueseTypeBean.ClasscodesBeanX.ClasscodesBean item) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        if (isOnlyOne) {
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
        }
        tv_name.setText(item.getClasscodename());
    }

    @Override
    public void setNewData(List<CoueseTypeBean.ClasscodesBeanX.ClasscodesBean> data) {
        super.setNewData(data);
        // The flag is set after super.setNewData has requested a refresh. It is still read in time
        // because rows are bound on the next layout pass, not during this call.
        if (data.size() == 1) {
            isOnlyOne = true;
        } else {
            isOnlyOne = false;
        }
    }
}
