/*
 * Shows a portfolio's sources grouped by publish date, with a nested list of works in each row. On
 * every bind, the row's InfosourcedtosBean entries become typed PortfolioDetailsWorkMultipleBean
 * items, and a fresh PortfolioDetailsWorkMultipleAdapter is built for the inner RecyclerView. Taps
 * on inner items are routed by type to the single OnPhotoVideoClickListenner held by this outer
 * adapter.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.PortfolioDetailsBean;
import com.zalrivan.app.iart_school.bean.PortfolioDetailsWorkMultipleBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class PortfolioDetailsAdapter extends BaseQuickAdapter<PortfolioDetailsBean.SourcesBean, BaseViewHolder> {

    public PortfolioDetailsAdapter() {
        super(R.layout.adapter_portfoliodetails);
    }


    /**
     * Read when an inner item is tapped, not when the row is bound, so it can be set at any time.
     */
    private OnPhotoVideoClickListenner onPhotoVideoClickListenner;

    @Override
    protected void convert(BaseViewHolder helper, PortfolioDetailsBean.SourcesBean item) {

        helper.setText(R.id.tv_date, DateUtils.timeStamp2Date(item.getPublishtime(), "yyyy.MM.dd"));

        RecyclerView rv_works = helper.getView(R.id.rv_works);
        // A new layout manager and, below, a new inner adapter are created on every bind, so a
        // recycled row drops whatever inner list it showed before.
        rv_works.setLayoutManager(new LinearLayoutManager(mContext));

        // The loop below needs getInfosourcedtos() to return a list. Entries whose source type is
        // neither 1000 nor 1001 get no inner row. For example, types 1000, 1002, 1001 yield two
        // items: an image, then a video.
        List<PortfolioDetailsWorkMultipleBean> list = new ArrayList<PortfolioDetailsWorkMultipleBean>();

        // source types: 1000 image, 1001 video
        for (PortfolioDetailsBean.SourcesBean.InfosourcedtosBean workBean : item.getInfosourcedtos()) {

            if (workBean.getSourcetype() == 1000) {
                list.add(new PortfolioDetailsWorkMultipleBean(1000, workBean));
            }
            if (workBean.getSourcetype() == 1001) {
                list.add(new PortfolioDetailsWorkMultipleBean(1001, workBean));
            }
        }

        PortfolioDetailsWorkMultipleAdapter portfolioDetailsWorkMultipleAdapter = new PortfolioDetailsWorkMultipleAdapter(list);
        rv_works.setAdapter(portfolioDetailsWorkMultipleAdapter);

        portfolioDetailsWorkMultipleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The inner adapter's item is fetched by position and dispatched by its type
                // constant. IMG goes to onPhotoClick and VIDEO to onVideoClick, each with the
                // underlying InfosourcedtosBean.
                PortfolioDetailsWorkMultipleBean portfolioDetailsWorkMultipleBean= (PortfolioDetailsWorkMultipleBean) adapter.getItem(position);


                if (portfolioDetailsWorkMultipleBean.getItemType()==PortfolioDetailsWorkMultipleBean.IMG){
                    if (onPhotoVideoClickListenner!=null){
                        onPhotoVideoClickListenner.onPhotoClick(portfolioDetailsWorkMultipleBean.getInfosourcedto());
                    }
                }

                if (portfolioDetailsWorkMultipleBean.getItemType()==PortfolioDetailsWorkMultipleBean.VIDEO){
                    if (onPhotoVideoClickListenner!=null){
                        onPhotoVideoClickListenner.onVideoClick(portfolioDetailsWorkMultipleBean.getInfosourcedto());
                    }
                }
            }
        });
    }

    public void setOnPhotoVideoClickListenner(OnPhotoVideoClickListenner onPhotoVideoClickListenner) {
        this.onPhotoVideoClickListenner = onPhotoVideoClickListenner;
    }

    public interface OnPhotoVideoClickListenner{
        void onPhotoClick(PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedto);
        void onVideoClick(PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedto);

    }
}
