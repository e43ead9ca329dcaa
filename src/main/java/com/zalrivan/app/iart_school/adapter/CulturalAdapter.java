/*
 * Shows portfolio entries, each with a text block and a nested vertical image list. On every bind
 * the row's inner RecyclerView gets a fresh layout manager and a fresh AssementImgAdapter filled
 * with the source URLs of that entry. A tap on an inner image reaches the host through
 * OnPhotoClickListenner, with that row's full URL list and the tapped index, so the host can page
 * through the row's images.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品集文化课程列表adpter
 */

public class CulturalAdapter extends BaseQuickAdapter<PortfolioBean.RowsBean, BaseViewHolder> {


    public CulturalAdapter() {
        super(R.layout.adapter_cultural);
    }

    @Override
    protected void convert(BaseViewHolder helper, PortfolioBean.RowsBean item) {

        helper.setText(R.id.tv_details, item.getContent());
        RecyclerView rvCultural = helper.getView(R.id.rv_cultural);
        // The layout manager and inner adapter are replaced on each bind, so a recycled row never
        // keeps the previous entry's images.
        rvCultural.setLayoutManager(new LinearLayoutManager(mContext));
        // The row's RecyclerView is reused, so its decoration is added on the first bind only.
        UniversalVerticalDecoration universalVerticalDecoration = new UniversalVerticalDecoration(0, 0, 12, 0, 0, 0);
        if (rvCultural.getItemDecorationCount() == 0)
            rvCultural.addItemDecoration(universalVerticalDecoration);
        AssementImgAdapter assementImgAdapter = new AssementImgAdapter();
        rvCultural.setAdapter(assementImgAdapter);
        // Final so the inner click listener can capture it. Each row's listener then reports its
        // own list, not another row's.
        final List<String> strings = new ArrayList<>();
        // An entry with no sources gives an empty inner list.
        for (PortfolioBean.RowsBean.SourcesBean sourcesBean : item.getSources()) {
            strings.add(sourcesBean.getSourceurl());
        }

        assementImgAdapter.setNewData(strings);

        assementImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is read at click time, so a listener set after binding still receives
                // taps. With none set, taps are ignored.
                if (onPhotoClickListenner!=null){
                    onPhotoClickListenner.onPhotoClick(strings,position);
                }
            }
        });



    }
    /**
     * Host callback for taps on the nested images. It may stay null.
     */
    private OnPhotoClickListenner onPhotoClickListenner;

    public void setOnPhotoClickListenner(OnPhotoClickListenner onPhotoClickListenner) {
        this.onPhotoClickListenner = onPhotoClickListenner;
    }

    public interface OnPhotoClickListenner {
        void onPhotoClick(List<String> data, int position);
    }

}
