/*
 * Shows paged search results for one fixed search type under the keyword of the latest search. A
 * SearchEvent on the EventBus sets that keyword and requests page 1. Pull-to-refresh and load-more
 * reuse the keyword with their own page numbers. SearchOtherPresenter answers in getSearchData,
 * which sets the footer and the load-more switch from the row count and then hands the rows to
 * RefreshManager. initView must run before any event or callback, since it creates the presenter,
 * adapter and RefreshManager that they use.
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
import com.zalrivan.app.iart_school.adapter.SearchActivAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherOhterContract;
import com.zalrivan.app.iart_school.ui.fragment.search.presenter.SearchOtherPresenter;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search result tab for offline activities (type 1004), paged by 10 rows and driven by SearchEvent
 * like the other result tabs.
 */
public class SearchActivFragment extends BaseFragment<SeacherOhterContract.Presenter> implements SeacherOhterContract.View {

    /**
     * Sent as the search type on every request from this tab. It is the only request field that
     * differs from SearchCourseFragment, which uses the same presenter and contract.
     */
    private static final int seacherType = 1004; //活动
    /**
     * Serves as both the requested page size and the last-page threshold in getSearchData. The two
     * uses must stay equal, or a full page would be read as the last one.
     */
    private static final int PAGESIZE = 10;
    @BindView(R.id.rv_activ)
    RecyclerView rvActiv;
    @BindView(R.id.smart_activ)
    SmartRefreshLayout smartActiv;
    /**
     * The 1-based page of the latest request. A refresh or a new keyword resets it to 1, and each
     * load-more raises it by one before sending.
     */
    private int page = 1;
    private SearchActivAdapter searchActivAdapter;
    /**
     * Stays null until the first SearchEvent arrives, so a refresh before then sends null as the
     * keyword.
     */
    private String searchTxt;
    private View tvFootView;
    private RefreshManager<SearchOtherBean.RowsBean> refreshManager;

    /**
     * Takes no arguments, because the fragment gets its keyword only from SearchEvent.
     */
    public static SearchActivFragment getInstance() {
        return new SearchActivFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_searchactiv;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new SearchOtherPresenter(_mActivity, this);
        // Inflated without a parent because the adapter attaches it. BaseQuickAdapter shows it
        // while the list has no rows.
        View emptyview = LayoutInflater.from(_mActivity).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView ivEmptyimg = emptyview.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tvEmptytxt = emptyview.findViewById(R.id.tv_emptytxt);
        ivEmptyimg.setImageDrawable(getResouceDrawable(R.drawable.icon_searchempty));
        tvEmptytxt.setText("没有更多搜索结果");
        searchActivAdapter = new SearchActivAdapter();
        searchActivAdapter.setEmptyView(emptyview);
        // The footer is shown only after a short page, marking the end of the results.
        tvFootView = LayoutInflater.from(_mActivity).inflate(R.layout.search_footview, null);
        searchActivAdapter.addFooterView(tvFootView);
        rvActiv.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvActiv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvActiv.setAdapter(searchActivAdapter);
        // Holds both the refresh layout and the adapter, and getSearchData changes the list only
        // through it.
        refreshManager = new RefreshManager<>(smartActiv, searchActivAdapter);
        setListenner();
    }

    private void setListenner() {
        smartActiv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Mode 1 marks a pull-to-refresh, 2 a load-more and 0 a new search.
                mPresenter.getSearchData(1, searchTxt, seacherType, page, PAGESIZE);
            }
        });
        smartActiv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment sends the next page. After page 1, the first load-more asks
                // for page 2 and leaves page at 2.
                mPresenter.getSearchData(2, searchTxt, seacherType, ++page, PAGESIZE);
            }
        });
        searchActivAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are SearchOtherBean.RowsBean, the type RefreshManager is built for, so this
                // cast matches what getSearchData supplies.
                SearchOtherBean.RowsBean item = (SearchOtherBean.RowsBean) adapter.getItem(position);
                // Same target as the activity section of the "all" tab.
                ActivV2DetailsActivity.startActivity(_mActivity, item.getActivityid());
            }
        });
    }

    /****************EVENT********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent searchEvent) {
        // Delivered on the main thread (ThreadMode.MAIN), so the request and the adapter call in
        // toSeacher start from the UI thread.
        toSeacher(searchEvent);
    }

    private void toSeacher(SearchEvent searchEvent) {
        searchTxt = searchEvent.getSearchTxt();
        // The adapter gets the new key before the request is sent, so it already holds that key
        // when the matching rows come back.
        searchActivAdapter.setSearchKey(searchTxt);
        // A new keyword always starts again from the first page.
        page = 1;
        mPresenter.getSearchData(0, searchTxt, seacherType, page, PAGESIZE);
    }

    /**
     * A timeout changes nothing on screen here; the list, the footer and the load-more state stay
     * as they were.
     */
    @Override
    public void networkTimeout() {

    }

    @Override
    public void getSearchData(int mode, List<SearchOtherBean.RowsBean> rowsBeans) {
        // The presenter forwards the rows unfiltered, so a missing list is treated as an empty
        // page.
        List<SearchOtherBean.RowsBean> rows = rowsBeans == null ? new ArrayList<SearchOtherBean.RowsBean>() : rowsBeans;
        // A page shorter than the page size is the last one: the footer appears and load-more is
        // turned off.
        tvFootView.setVisibility(rows.size() < PAGESIZE ? View.VISIBLE : View.GONE);
        // With 10 rows, load-more stays on and the footer is hidden; with 7 rows, load-more is off
        // and the footer shows. With exactly 20 results, page 3 returns empty, and that empty page
        // is what shows the footer.
        smartActiv.setEnableLoadMore(rows.size() >= PAGESIZE);
        // Passes RefreshManager the same 0, 1 or 2 that the request carried, paired with its rows.
        refreshManager.changeData(mode, rows);
    }

    /**
     * Part of the shared View contract; this tab does nothing with it.
     */
    @Override
    public void subscribe(ArthomeSubscribeBean arthomeSubscribeBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Without it, the bus would keep a reference and
        // deliver searches to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
