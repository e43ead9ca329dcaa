/*
 * Binds each portfolio row: a cover image with corners rounded through ConerTranfomerUtils, the
 * title, a view count and a work count.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;

public class PortfolioAdapter extends BaseQuickAdapter<PortfolioBean.RowsBean, BaseViewHolder> {


    public PortfolioAdapter() {
        super(R.layout.adapter_portfolio);
    }

    @Override
    protected void convert(BaseViewHolder helper, PortfolioBean.RowsBean item) {
        AppCompatImageView iv_bg = helper.getView(R.id.iv_bg);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(iv_bg);


        // The read count goes through NumberUtils.getformatNumber, while the work count is printed
        // as is. Each number is followed by its own fixed label through %s%s.
        helper
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_descriptionleft,String.format("%s%s", NumberUtils.getformatNumber(item.getReadcount()),"人浏览"))
                .setText(R.id.tv_descriptionend,String.format("%s%s",item.getWorkcount(),"件作品"));

    }

}
