/*
 * Binds each ClasscodesBean of a category to an adapter_alltypesecondlevel cell that shows only
 * the item's logo.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

public class AllTypeSecondLevelAdapter extends BaseQuickAdapter<AllTypeBean.ClasscodesBean, BaseViewHolder> {
    public AllTypeSecondLevelAdapter() {
        super(R.layout.adapter_alltypesecondlevel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllTypeBean.ClasscodesBean item) {


        AppCompatImageView iv = helper.getView(R.id.iv);

        // Glide loads the logo URL into iv with the options from getAllCorners(5). into() cancels
        // any request still running on a recycled ImageView.
        Glide.with(mContext).load(item.getLogo()).apply(ConerTranfomerUtils.getAllCorners(5)).into(iv);

    }
}
