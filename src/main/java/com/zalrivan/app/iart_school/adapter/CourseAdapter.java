/*
 * Binds each product of the home course list to one adapter_course row. The row shows the
 * teacher's name and title on one line, the product name below it, a line with the lesson and
 * learner counts, and the cover image loaded through Glide.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;

/**
 * 首页课程列表adpter
 */

public class CourseAdapter extends BaseQuickAdapter<CouseDataBean.PRODUCTLISTBean, BaseViewHolder> {


    public CourseAdapter() {
        super(R.layout.adapter_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouseDataBean.PRODUCTLISTBean item) {
        helper.setText(R.id.tv_tearchname, String.format("%s  %s", item.getTeachername(),item.getTeachertitle()))
                .setText(R.id.tv_tearchprofile, item.getName())
                .setText(R.id.tv_live, String.format("%s%s%s%s", item.getLessoncount(),"讲 / ",NumberUtils.getformatNumber(item.getWatchcout()), "人学过"));


        AppCompatImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);
        // mContext is the context that BaseQuickAdapter keeps. The request options from
        // ConerTranfomerUtils.getAllCorners(5) are applied before the image goes into the row's
        // view.
        Glide.with(mContext).load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_tearchimg);

    }

}
