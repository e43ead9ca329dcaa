/*
 * Binds ArthomeCourseData to adapter_arthomecourse rows. Each row shows the teacher's name and
 * title, the course name, a line with the lesson and watcher counts, and the course image loaded
 * by Glide with getAllCorners(5).
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ArthomeCourseData;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;

public class ArthomeCourseAdapter extends BaseQuickAdapter<ArthomeCourseData, BaseViewHolder> {
    public ArthomeCourseAdapter() {
        super(R.layout.adapter_arthomecourse);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArthomeCourseData data) {
        // The name and title are separated by two spaces, and String.format prints a null field as
        // "null". With 12 lessons, the count line reads "12讲 / ", then NumberUtils' formatted
        // watch count, then "人学过".
        helper.setText(R.id.tv_tearchname, String.format("%s  %s", data.getTeachername(), data.getTeachertitle()))
                .setText(R.id.tv_tearchprofile, data.getName())
                .setText(R.id.tv_courseNum, String.format("%s%s%s%s", data.getLessoncount(), "讲 / ", NumberUtils.getformatNumber(data.getWatchcout()), "人学过"));

        AppCompatImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);

        Glide.with(mContext).load(data.getImage()).apply(ConerTranfomerUtils.getAllCorners(5)).into(iv_tearchimg);
    }
}
