/*
 * Shows the user's collected live sessions as a paged list with pull-to-refresh and load-more.
 * initView builds the list and sends the first request through CoursePresenter.
 * queryCustomerCollection takes each page, sets the empty view's visibility and gives the rows to
 * a RefreshManager built over the refresh layout and the adapter. One page counter is shared by
 * the refresh and load-more listeners, and tapping a row opens the live detail screen for that
 * row's reference value.
 */
package com.zalrivan.app.iart_school.ui.fragment.person.collection;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CollectionLiveAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CollectionCourseBean;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.contract.CollectionConstract;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.presenter.CoursePresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.NormalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 收藏 直播
 */
public class LiveFragment extends BaseFragment<CoursePresenter> implements CollectionConstract.CourseView {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.smart_course)
    SmartRefreshLayout smartCourse;
    private CollectionLiveAdapter collectionLiveAdapter;
    /**
     * Current page: starts at 1, is reset to 1 on refresh and is raised by one before each
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Collection type from the "id" argument, sent with every query.
     */
    private int collectiontype;
    private RefreshManager<CollectionCourseBean.RowsBean> refreshManager;


    /**
     * Saves the collection type under "id" for initView; without these arguments, getArguments()
     * is null and initView fails.
     */
    public static LiveFragment getInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        LiveFragment collectionFragment = new LiveFragment();
        collectionFragment.setArguments(bundle);
        return collectionFragment;
    }

    @Override
    protected void initView() {
        mPresenter = new CoursePresenter(_mActivity, this);
        collectiontype = getArguments().getInt("id");
        rvCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        collectionLiveAdapter = new CollectionLiveAdapter();
        collectionLiveAdapter.addFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        // Joins the refresh layout and the adapter; every response reaches it through
        // queryCustomerCollection.
        refreshManager = new RefreshManager(smartCourse, collectionLiveAdapter);
        rvCourse.addItemDecoration(new NormalDecoration(16, 24, 16, 0));
        rvCourse.setAdapter(collectionLiveAdapter);
        // First request with refresh type 0, page 1 and ten rows; the listeners are set only after
        // this call.
        mPresenter.queryCustomerCollection(0, collectiontype, pageNum, 10);
        setListenner();
    }

    private void setListenner() {
        smartCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 with refresh type 1.
                pageNum = 1;
                mPresenter.queryCustomerCollection(1, collectiontype, pageNum, 10);
            }
        });
        smartCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page first, e.g. 1 becomes 2, and sends refresh type 2.
                ++pageNum;
                mPresenter.queryCustomerCollection(2, collectiontype, pageNum, 10);
            }
        });
        rlEmpty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the empty view so it does not pass
                // through.
                return true;
            }
        });
        collectionLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are RowsBean objects; the reference value is what LiveDetailsActivity
                // opens.
                CollectionCourseBean.RowsBean item = (CollectionCourseBean.RowsBean) adapter.getItem(position);
                LiveDetailsActivity.startActivity(_mActivity, item.getReferencevalue());
            }
        });
    }

    @Override
    public void queryCustomerCollection(int refreshType, CollectionCourseBean collectionCourseBean) {
        // The empty view is hidden when rows arrive and shown again when a first load or refresh
        // returns no rows.
        if (!collectionCourseBean.getRows().isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        } else if (refreshType != RefreshManager.RefreshType.ONLOAD) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // Every response's rows are passed on, empty ones too, with the refresh type that came
        // with them.
        refreshManager.changeData(refreshType, collectionCourseBean.getRows());
    }

    @Override
    protected int setLayout() {
        // Same layout as the other collection fragments; it has to contain rl_empty, rv_course and
        // smart_course.
        return R.layout.fragment_coursecollection;
    }
}
