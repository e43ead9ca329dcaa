/*
 * Shows a paged, pull-to-refresh list of live activities and opens the details screen for a tapped
 * row. initView creates the presenter and sets up the RecyclerView with a custom empty view and
 * footer. It then wraps the SmartRefreshLayout and adapter in a RefreshManager, requests page 1,
 * and only then installs listeners. Refresh and load-more both call queryActivList with a mode
 * code and the page held in pageNum. The presenter answers through getLiveData, which hands the
 * rows and mode to the RefreshManager. pageNum is the only paging state, and both gestures share
 * it.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.LiveV2Adapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveListConstract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.LiveListPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 直播列表
 */
public class LiveListActivity extends BaseActivity<LiveListPresenter> implements LiveListConstract.LiveView {

    /**
     * One-based page counter; every request asks for 10 rows.
     */
    private int pageNum = 1;

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.smart_live)
    SmartRefreshLayout smartLive;

    private LiveV2Adapter liveV2Adapter;

    private RefreshManager<LiveBean.RowsBean> refreshManager;

    public static void startActivity(Activity activity){
        ActivityUtils.startActivity(activity,LiveListActivity.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_livelist;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("直播");
        // The presenter must exist before the first query a few lines below.
        mPresenter = new LiveListPresenter(this);

        // Inflated without a parent; it appears only when the adapter shows it as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.iv_emptyimg);
        AppCompatTextView emptyTxt = emptyView.findViewById(R.id.tv_emptytxt);
        emptyImg.setImageDrawable(getResouceDrawable(R.drawable.icon_livecourseempty));
        emptyTxt.setText("暂无直播内容");
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        rvLive.addItemDecoration(new UniversalVerticalDecoration(16, 16, 24, 16, 0, 0));
        liveV2Adapter = new LiveV2Adapter();
        liveV2Adapter.addFooterView(RvFootViewUtils.getFootView(this, 0));
        liveV2Adapter.setEmptyView(emptyView);
        rvLive.setAdapter(liveV2Adapter);

        // Must be built before any query result arrives, since getLiveData forwards straight to
        // it.
        refreshManager =new RefreshManager<>(smartLive,liveV2Adapter);

        // 0: first load, 1: refresh, 2: load more
        mPresenter.queryActivList(0,pageNum, 10);

        setListenner();
    }

    private void setListenner() {
        liveV2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast must match the adapter's item type. The activity id from this row is
                // all the details screen receives.
                LiveBean.RowsBean liveBean = (LiveBean.RowsBean) adapter.getItem(position);
                LiveDetailsActivity.startActivity(LiveListActivity.this,liveBean.getActivityid());
            }
        });
        smartLive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: after the first load at page 1, the first load-more asks for page
                // 2 and the next for page 3.
                mPresenter.queryActivList(2,++pageNum, 10);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment resets the counter and passes 1, so a later load-more asks for
                // page 2 again.
                mPresenter.queryActivList(1,pageNum =1, 10);
            }
        });
    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void getLiveData(int type, List<LiveBean.RowsBean> liveBeans) {
        // The mode code handed back is the one the query was made with, passed together with the
        // rows.
        refreshManager.changeData(type,liveBeans);
    }
}
