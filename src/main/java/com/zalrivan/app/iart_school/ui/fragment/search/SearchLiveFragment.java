/*
 * Shows live results for the keyword carried by each SearchEvent. Pages of 10 rows, under the
 * search type code in seacherType, are requested from SearchOtherPresenter and merged into
 * SearchLiveAdapter through RefreshManager. Pull to refresh, load more and a new keyword share the
 * same page counter and keyword. Tapping a row opens LiveDetailsActivity for that row's
 * activityid. initView must run before any search event, because it registers on EventBus and
 * builds the presenter and adapter.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.SearchLiveAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherOhterContract;
import com.zalrivan.app.iart_school.ui.fragment.search.presenter.SearchOtherPresenter;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchLiveFragment extends BaseFragment<SeacherOhterContract.Presenter> implements SeacherOhterContract.View {
    /**
     * Number of the page most recently requested. Load more advances it before the request is
     * sent.
     */
    private int page = 1;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.smart_live)
    SmartRefreshLayout smartLive;
    private SearchLiveAdapter searchLiveAdapter;
    private String searchTxt;
    /**
     * Footer that is shown when the last reply had fewer than 10 rows.
     */
    private View tvFootView;

    /**
     * Search type code sent with every request from this fragment.
     */
    private static final int seacherType = 1028;
    private RefreshManager<SearchOtherBean.RowsBean> refreshManager;

    public static SearchLiveFragment getInstance() {
        return new SearchLiveFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_searchtlive;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new SearchOtherPresenter(_mActivity, this);
        View emptyv = LayoutInflater.from(_mActivity).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView emptyImg = emptyv.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tvEmpty = emptyv.findViewById(R.id.tv_emptytxt);
        emptyImg.setImageDrawable(getResouceDrawable(R.drawable.icon_searchempty));
        tvEmpty.setText("没有更多搜索结果");
        searchLiveAdapter = new SearchLiveAdapter();
        searchLiveAdapter.setEmptyView(emptyv);
        tvFootView = LayoutInflater.from(_mActivity).inflate(R.layout.search_footview, null);
        searchLiveAdapter.addFooterView(tvFootView);
        rvLive.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvLive.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvLive.setAdapter(searchLiveAdapter);
        // Built after the adapter exists, because it updates both the refresh layout and the
        // adapter's data.
        refreshManager = new RefreshManager<>(smartLive,searchLiveAdapter);
        setListenner();
    }

    private void setListenner() {
        smartLive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with type 1 for the keyword from the last SearchEvent.
                page = 1;
                mPresenter.getSearchData(1,searchTxt, seacherType, page, 10);
            }
        });

        smartLive.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the call. After the first page, load more asks for
                // page 2, and page stays at 2 for the next increment.
                mPresenter.getSearchData(2, searchTxt, seacherType, ++page, 10);
            }
        });

        searchLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchOtherBean.RowsBean currentBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                LiveDetailsActivity.startActivity(_mActivity, currentBean.getActivityid());
            }
        });

    }

    /****************EVENT********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent searchEvent) {
        toSeacher(searchEvent);
    }

    private void toSeacher(SearchEvent searchEvent) {
        searchTxt = searchEvent.getSearchTxt();
        searchLiveAdapter.setSearchKey(searchTxt);
        // A new keyword starts again from its first page.
        page = 1;
        // Type 0 marks a new search, unlike refresh (1) and load more (2).
        mPresenter.getSearchData(0,searchEvent.getSearchTxt(), seacherType, page, 10);
    }

    @Override
    public void networkTimeout() {

    }

    @Override
    public void getSearchData(int type, List<SearchOtherBean.RowsBean> rows) {
        // Fewer than 10 rows is taken as the last page. For example, 4 rows show the footer and
        // turn load more off, while 10 rows hide it and keep load more on.
        tvFootView.setVisibility(rows.size() < 10 ? View.VISIBLE : View.GONE);
        smartLive.setEnableLoadMore(rows.size() < 10 ? false : true);
        refreshManager.changeData(type,rows);
    }

    @Override
    public void subscribe(ArthomeSubscribeBean arthomeSubscribeBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering search events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
