/*
 * Binds each SourcesBeanX from the list given to the constructor to one adapter_activimg row,
 * loading its resource URL into iv_img with Glide.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

import java.util.List;

public class ActivImgAdapter extends BaseQuickAdapter<WorkDetailsBean.HeadsBean.SourcesBeanX, BaseViewHolder> {
    public ActivImgAdapter(@Nullable List<WorkDetailsBean.HeadsBean.SourcesBeanX> data) {
        super(R.layout.adapter_activimg, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkDetailsBean.HeadsBean.SourcesBeanX item) {


        AppCompatImageView iv_img = helper.getView(R.id.iv_img);

        // into() cancels any earlier Glide request on the same recycled ImageView, so a reused row
        // does not end up with the previous item's image. The request options come from
        // getAllCorners(2).
        Glide.with(mContext).load(item.getResourceurl()).apply(ConerTranfomerUtils.getAllCorners(2)).into(iv_img);
    }
}
