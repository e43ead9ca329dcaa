/*
 * Binds collected courses to a heading, a profile line, a lesson and learner count line, and a
 * cover image with all corners rounded by 5.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CollectionCourseBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;

public class CollectionCursorAdapter extends BaseQuickAdapter<CollectionCourseBean.RowsBean, BaseViewHolder> {

    public CollectionCursorAdapter() {
        super(R.layout.adapter_collectioncursor);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionCourseBean.RowsBean item) {
        // The heading joins title and subtitle with two spaces, and String.format prints "null"
        // for a null subtitle. The profile line repeats the title.
        helper.setText(R.id.tv_tearchname, String.format("%s  %s", item.getTitle(),item.getSubtitle()))
                .setText(R.id.tv_tearchprofile, item.getTitle())
                .setText(R.id.tv_count, String.format("%s%s%s%s", item.getLessoncount(), "讲 / ", NumberUtils.getformatNumber(item.getWatchcout()), "人学过"));

        AppCompatImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_tearchimg);
    }
}
