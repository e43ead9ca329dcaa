/*
 * Binds each ClasscodesBean to an adapter_artistsecondlevel row that shows only its classcodename
 * as text. The adapter starts with no data.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.AllTypeBean;

public class ArtistSecondLevelAdapter extends BaseQuickAdapter<AllTypeBean.ClasscodesBean, BaseViewHolder> {
    public ArtistSecondLevelAdapter() {
        super(R.layout.adapter_artistsecondlevel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllTypeBean.ClasscodesBean item) {
        // setText replaces any text left on a recycled row.
        helper.setText(R.id.tv_name, item.getClasscodename());
    }
}
