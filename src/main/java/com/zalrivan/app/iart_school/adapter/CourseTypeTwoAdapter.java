/*
 * Lists second-level course categories, putting each entry's classcodename into the tv_name view
 * of adpter_coursetype, the same layout the third-level list uses.
 */
package com.zalrivan.app.iart_school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;

/**
 * 课程分类列表adpter
 */

public class CourseTypeTwoAdapter extends BaseQuickAdapter<CoueseTypeBean.ClasscodesBeanX, BaseViewHolder> {



    public CourseTypeTwoAdapter() {
        super(R.layout.adpter_coursetype);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoueseTypeBean.ClasscodesBeanX item) {
        helper.setText(R.id.tv_name, item.getClasscodename());
    }


}
