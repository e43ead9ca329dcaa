/*
 * Renders one portfolio source's works as image or video rows, chosen by item type 1000 or 1001.
 * Both layouts share the caption view. The image row then loads the thumbnail, while the video row
 * shows the duration and a cover taken from the video object.
 */
package com.zalrivan.app.iart_school.adapter;

import android.text.format.DateUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.PortfolioDetailsBean;
import com.zalrivan.app.iart_school.bean.PortfolioDetailsWorkMultipleBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import java.util.List;

public class PortfolioDetailsWorkMultipleAdapter extends BaseMultiItemQuickAdapter<PortfolioDetailsWorkMultipleBean, BaseViewHolder> {
    public PortfolioDetailsWorkMultipleAdapter(List<PortfolioDetailsWorkMultipleBean> data) {
        super(data);
        // item types: 1000 image, 1001 video
        addItemType(1000, R.layout.adapter_portfoliodetailsworkimg);
        addItemType(1001, R.layout.adapter_portfoliodetailsworkvideo);
    }

    @Override
    protected void convert(BaseViewHolder helper, PortfolioDetailsWorkMultipleBean item) {
        PortfolioDetailsBean.SourcesBean.InfosourcedtosBean workBean = item.getInfosourcedto();


        // Both layouts need tv_description; the caption shows only when StringUtils.isEmpty
        // reports the title as non-empty.
        helper.setText(R.id.tv_description, workBean.getTitle())
                .setGone(R.id.tv_description, !StringUtils.isEmpty(workBean.getTitle()));


        switch (item.getItemType()) {
            case 1000:
                AppCompatImageView iv_work = helper.getView(R.id.iv_work);
                Glide.with(mContext)
                        .load(workBean.getThumbnail())
                        .into(iv_work);
                break;
            case 1001:
                AppCompatImageView iv_bg = helper.getView(R.id.iv_bg);

                // DateUtils here is Android's android.text.format class, whose formatElapsedTime
                // reads the length as seconds: 75 gives 01:15 and 3725 gives 1:02:05. A 1001 item
                // needs getVideo() to be non-null, both here and for the cover.
                helper.setText(R.id.tv_videolenth, DateUtils.formatElapsedTime(workBean.getVideo().getLength()));

                // The cover passes 0 to the same corner helper that other rows call with 5.
                Glide.with(mContext)
                        .load(workBean.getVideo().getImgsrc())
                        .apply(ConerTranfomerUtils.getAllCorners(0))
                        .into(iv_bg);
                break;
        }
    }
}
