/*
 * Binds a hot-course card: the teacher name and subtitle joined by two spaces, the title as a
 * profile line, a lesson and viewer count line, and the cover image loaded by Glide with corners
 * rounded by 5.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;

public class HomeHotCursorAdapter extends BaseQuickAdapter<HomeHotCursorBean, BaseViewHolder> {
    public HomeHotCursorAdapter() {
        super(R.layout.adapter_homehotcursor);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotCursorBean item) {
        helper.setText(R.id.tv_tearchname, String.format("%s  %s",item.getName(),item.getSubtitle()))
                .setText(R.id.tv_tearchprofile,item.getTitle())
                .setText(R.id.tv_coursenumer,String.format("%s%s%s%s",item.getReservenumber(),"讲 / ", NumberUtils.getformatNumber(item.getWatchcout()),"人学过"));
        AppCompatImageView itemiv = helper.getView(R.id.iv_tearchimg);
        // The rounding is applied by the shared ConerTranfomerUtils options, the same way the
        // feed's video thumbnails are rounded.
        Glide.with(mContext).load(item.getImage()).apply(ConerTranfomerUtils.getAllCorners(5)).into(itemiv);
    }
}
