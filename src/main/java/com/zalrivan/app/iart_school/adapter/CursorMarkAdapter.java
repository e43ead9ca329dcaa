/*
 * Binds each row of the teacher-course list in adapter_cursormark, showing the teacher's name and
 * title and the image loaded by Glide into a circular view. Taps on tv_pay are registered as child
 * clicks, so the host's item-child click listener handles them by view id.
 */
package com.zalrivan.app.iart_school.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的订单课程列表
 */

public class CursorMarkAdapter extends BaseQuickAdapter<CursorMarkBean.RowsBean, BaseViewHolder> {

    public CursorMarkAdapter() {
        super(R.layout.adapter_cursormark);
    }

    @Override
    protected void convert(BaseViewHolder helper, CursorMarkBean.RowsBean item) {

        helper.setText(R.id.tv_tearchname, item.getTeachername())
                .setText(R.id.tv_tearchprofile, item.getTeachertitle())
                .addOnClickListener(R.id.tv_pay);
        CircleImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);
        // Unlike the home course list, no request options are applied here. The circular shape
        // comes from the CircleImageView itself.
        Glide.with(mContext).load(item.getImage()).into(iv_tearchimg);

    }

}
