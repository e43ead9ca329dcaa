/*
 * Shows paged search results for courses and course packages under one keyword. A SearchEvent
 * starts a new search at page 1, pull-to-refresh repeats it, and load-more fetches the next page,
 * all through SearchOtherPresenter. Replies arrive in getSearchData, which sets the footer and the
 * load-more switch from the row count before passing the rows to RefreshManager. A tapped row
 * opens a screen chosen by its product category, and initView must run first because it creates
 * everything these paths use.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.SearchCursorAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherOhterContract;
import com.zalrivan.app.iart_school.ui.fragment.search.presenter.SearchOtherPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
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
 * Search result tab for courses and course packages (type 1002), paged by 10 rows and driven by
 * SearchEvent like the other result tabs.
 */
public class SearchCourseFragment extends BaseFragment<SeacherOhterContract.Presenter> implements SeacherOhterContract.View {

    /**
     * Sent as the search type on every request. It is the only request field that differs from
     * SearchActivFragment, which shares this presenter and contract.
     */
    private static final int seacherType = 1002; //课程
    /**
     * Serves as both the request size and the last-page threshold in getSearchData. Changing one
     * without the other would make a full page look like the last one.
     */
    private static final int PAGESIZE = 10;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.smart_course)
    SmartRefreshLayout smartCourse;
    /**
     * The 1-based page of the latest request. A refresh and a new keyword reset it to 1, and
     * load-more raises it before sending.
     */
    private int page = 1;
    private SearchCursorAdapter searchCursorAdapter;
    /**
     * Stays null until the first SearchEvent arrives, so a refresh before then sends null as the
     * keyword.
     */
    private String searchTxt;
    private View tvFootView;
    private RefreshManager<SearchOtherBean.RowsBean> refreshManager;

    /**
     * Takes no arguments; the keyword comes only from SearchEvent.
     */
    public static SearchCourseFragment getInstance() {
        return new SearchCourseFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_searchcourse;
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
        searchCursorAdapter = new SearchCursorAdapter();
        searchCursorAdapter.setEmptyView(emptyview);
        // The footer is shown only after a short page, marking the end of the results.
        tvFootView = LayoutInflater.from(_mActivity).inflate(R.layout.search_footview, null);
        searchCursorAdapter.addFooterView(tvFootView);
        rvCourse.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCourse.setAdapter(searchCursorAdapter);
        // Holds both the layout and the adapter, and getSearchData updates the list only through
        // it.
        refreshManager = new RefreshManager<>(smartCourse, searchCursorAdapter);
        setListenner();
    }

    private void setListenner() {
        smartCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Mode 1 marks a pull-to-refresh, 2 a load-more and 0 a new search.
                mPresenter.getSearchData(1, searchTxt, seacherType, page, PAGESIZE);
            }
        });
        smartCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment sends the next page. Starting from page 1, the first load-more
                // requests page 2 and leaves page at 2.
                mPresenter.getSearchData(2, searchTxt, seacherType, ++page, PAGESIZE);
            }
        });
        searchCursorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter being filled with SearchOtherBean.RowsBean rows,
                // the type RefreshManager is built for.
                SearchOtherBean.RowsBean rowsBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                // Same targets as the course section of the "all" tab: a single course opens its
                // details, a course package opens the package H5 page.
                if (isCourse(rowsBean.getProductcategory())) {
                    Intent courseIntent = new Intent(_mActivity, CourseDetailsActivity.class);
                    // For a category 1000 row, referencevalue is sent as the "courseid" extra.
                    courseIntent.putExtra("courseid", rowsBean.getReferencevalue());
                    ActivityUtils.startActivity(courseIntent);
                }
                if (isPackageCourse(rowsBean.getProductcategory())) {
                    // %s uses the value's string form, so a referencevalue of 88 gives
                    // "/course/coursePackage?packageid=88". That relative path is handed to
                    // openH5WebView.
                    openH5WebView(String.format("/course/coursePackage?packageid=%s", rowsBean.getReferencevalue()));
                }
            }
        });
    }

    /****************EVENT********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent searchEvent) {
        // Delivered on the main thread (ThreadMode.MAIN), so toSeacher can touch the adapter
        // directly.
        toSeacher(searchEvent);
    }

    private void toSeacher(SearchEvent searchEvent) {
        searchTxt = searchEvent.getSearchTxt();
        // The key is set before the request, so the adapter holds it when the matching rows
        // arrive.
        searchCursorAdapter.setSearchKey(searchTxt);
        // A new keyword always starts again from the first page.
        page = 1;
        mPresenter.getSearchData(0, searchTxt, seacherType, page, PAGESIZE);
    }

    /**
     * A timeout leaves the list, the footer and the load-more state unchanged.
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
        // Example: 10 rows keep load-more on and hide the footer, while 4 rows turn it off and
        // show the footer. With exactly 10 results, the second page comes back empty, and only
        // then does the footer appear.
        smartCourse.setEnableLoadMore(rows.size() >= PAGESIZE);
        // Passes RefreshManager the same mode, 0, 1 or 2, that started the request, along with its
        // rows.
        refreshManager.changeData(mode, rows);
    }

    /**
     * Required by the shared View contract and unused in this tab.
     */
    @Override
    public void subscribe(ArthomeSubscribeBean arthomeSubscribeBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Without it, the bus would keep a reference and post
        // searches to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only category 1000 counts as a single course.
     */
    private boolean isCourse(int productcategory) {
        return productcategory == 1000;
    }

    /**
     * Two categories, 1010 and 1012, lead to the package page.
     */
    private boolean isPackageCourse(int productcategory) {
        return productcategory == 1010
                || productcategory == 1012;
    }
}
