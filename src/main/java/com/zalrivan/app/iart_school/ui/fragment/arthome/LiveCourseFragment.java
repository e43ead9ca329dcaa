/*
 * Shows one teacher's live courses as a list fetched 10 rows per page, with pull-to-refresh off
 * and further pages loaded by load-more. getInstance stores the teacher id, initView reads it and
 * builds the presenter, adapter and RefreshManager, and onLazyInitView requests the first page.
 * The presenter answers through queryLiveCourse, which passes the rows to the RefreshManager and
 * toggles the empty view; tapping a row opens its live details.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ArthomeLiveCourseAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeLiveCourseBean;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.LiveCourseContract;
import com.zalrivan.app.iart_school.ui.fragment.arthome.presenter.LiveCoursePresenter;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class LiveCourseFragment extends BaseFragment<LiveCoursePresenter> implements LiveCourseContract.LiveCourseView {
    @BindView(R.id.rv_livecourse)
    RecyclerView rvLivecourse;
    @BindView(R.id.smart_livecourse)
    SmartRefreshLayout smartLivecourse;
    /**
     * Starts at 1 and is pre-incremented for each load-more; nothing here resets it.
     */
    private int pageNum = 1;
    private RefreshManager<ArthomeLiveCourseBean> refreshManager;

    private String teacherId;
    private ArthomeLiveCourseAdapter arthomeLiveCourseAdapter;
    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;

    /**
     * Stores the teacher id under the same "id" key that initView looks up.
     */
    public static LiveCourseFragment getInstance(String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", teacherId);
        LiveCourseFragment liveCourseFragment = new LiveCourseFragment();
        liveCourseFragment.setArguments(bundle);

        return liveCourseFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_arthomelivecourse;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Requires initView to have created mPresenter; asks for page 1 with operation 0.
        mPresenter.queryLiveCourse(0, teacherId, pageNum, 10);
    }

    @Override
    protected void initView() {
        teacherId = getIntentString("id");
        mPresenter = new LiveCoursePresenter(_mActivity, this);
        rvLivecourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvLivecourse.addItemDecoration(new UniversalVerticalDecoration(0, 16, 24, 16, 0, 0));
        arthomeLiveCourseAdapter = new ArthomeLiveCourseAdapter();
        rvLivecourse.setAdapter(arthomeLiveCourseAdapter);
        // queryLiveCourse routes every result through this manager with its operation code.
        refreshManager = new RefreshManager<>(smartLivecourse, arthomeLiveCourseAdapter);
        setListenner();
    }

    private void setListenner() {
        smartLivecourse.setEnableRefresh(false);
        smartLivecourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The first load-more asks for page 2 (1 becomes 2) with operation 2.
                mPresenter.queryLiveCourse(2, teacherId, ++pageNum, 10);
            }
        });
        arthomeLiveCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArthomeLiveCourseBean arthomeLiveCourseBean = (ArthomeLiveCourseBean) adapter.getItem(position);
                // Opens the details screen for the tapped row's activityid.
                LiveDetailsActivity.startActivity(_mActivity, arthomeLiveCourseBean.getActivityid());
            }
        });
    }

    @Override
    public void queryLiveCourse(int operation, List<ArthomeLiveCourseBean> arthomeLiveCourseBeanList) {
        refreshManager.changeData(operation, arthomeLiveCourseBeanList);
        // The empty view follows the adapter's whole list after the change, not just the latest
        // page.
        rlEmptyview.setVisibility(arthomeLiveCourseAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
