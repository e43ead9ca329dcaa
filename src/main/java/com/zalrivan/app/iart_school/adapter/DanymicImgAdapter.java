/*
 * Fills one grid cell per image URL of a multi-image post: each string is loaded by Glide into the
 * cell's image view with a corner rounding of 4, for the image grid that DanymicAdapter builds on
 * each bind.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

import java.util.List;

public class DanymicImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DanymicImgAdapter(List<String> data) {
        super(R.layout.adapter_danymicimg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AppCompatImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item).apply(ConerTranfomerUtils.getAllCorners(4)).into(ivImg);
    }
}
