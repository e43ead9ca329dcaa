/*
 * Fills each adapter_hometearchcursor row from a TearchCursorBean: a heading built from name and
 * subtitle, the title, a count line, and a cover image with all corners rounded through
 * ConerTranfomerUtils.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;

public class HomeTearchCursorAdapter extends BaseQuickAdapter<TearchCursorBean, BaseViewHolder> {

    public HomeTearchCursorAdapter() {
        super(R.layout.adapter_hometearchcursor);
    }

    @Override
    protected void convert(BaseViewHolder helper, TearchCursorBean item) {
        // Name and subtitle are joined with two spaces. The count line chains four pieces in
        // order: the reserve number, a fixed label, the watch count as formatted by NumberUtils,
        // and a second fixed label.
        helper.setText(R.id.tv_teach_name, String.format("%s  %s", item.getName(), item.getSubtitle()))
                .setText(R.id.tv_tearchtitle, item.getTitle())
                .setText(R.id.tv_reservenumber, String.format("%s%s%s%s", item.getReservenumber(), "讲 / ", NumberUtils.getformatNumber(item.getWatchcout()), "人学过"));

        AppCompatImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);
        // getAllCorners(5) supplies the Glide request options that round the cover's corners.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_tearchimg);
    }

}
