/*
 * Shows collected activities as a cover image with rounded corners, plus a status badge.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CollectionCourseBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

public class CollectionActivAdapter extends BaseQuickAdapter<CollectionCourseBean.RowsBean, BaseViewHolder> {


    public CollectionActivAdapter() {
        super(R.layout.adapteractivv2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionCourseBean.RowsBean item) {

        // The status badge is shown only when the activity status is 1003.
        helper.setGone(R.id.tv_activstatus, item.getActivitystatus() == 1003);

        AppCompatImageView iv_img = helper.getView(R.id.iv_img);
        // Loads the cover with Glide, rounding all corners with a value of 4.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(4))
                .into(iv_img);


    }
}
