/*
 * Binds a list of image URL strings to adapter_assementimg cells, one image per item.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;

public class AssementImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AssementImgAdapter() {
        super(R.layout.adapter_assementimg);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String url) {
        AppCompatImageView iv_assment = helper.getView(R.id.iv_assment);

        // Glide loads the URL with no extra options and cancels any earlier request on the
        // recycled iv_assment.
        Glide.with(mContext).load(url).into(iv_assment);
    }
}
