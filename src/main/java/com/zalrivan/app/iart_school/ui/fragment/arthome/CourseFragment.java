/*
 * Shows one teacher's courses in a list that only grows by load-more, and opens a course's details
 * on tap. The teacher id travels from getInstance in the arguments bundle, is read in initView,
 * and goes with pageNum and a page size of 10 to every presenter query. The first query in
 * onLazyInitView needs the presenter and teacher id that initView sets. Each page comes back
 * through queryCourse, which hands it to the RefreshManager that owns the adapter's data.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ArthomeCourseAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeCourseData;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.CourseContract;
import com.zalrivan.app.iart_school.ui.fragment.arthome.presenter.CoursePresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 艺术老师课程
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.CourseView {


    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.smart_course)
    SmartRefreshLayout smartCourse;

    private String teacherId;//老师id
    /**
     * Starts at 1 for the first request; each load-more raises it before asking, so the second
     * request is for page 2.
     */
    private int pageNum=1;//当前页码
    
    private ArthomeCourseAdapter arthomeCourseAdapter;//课程选列表适配器
    private RefreshManager<ArthomeCourseData> refreshManager;
    /**
     * Only instances built here carry the "id" argument that initView reads back under the same
     * key.
     */
    public static CourseFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        CourseFragment discoveryFragment = new CourseFragment();
        discoveryFragment.setArguments(bundle);
        return discoveryFragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Asks for the first page with load type 0 and 10 rows; the result arrives later in
        // queryCourse.
        super.onLazyInitView(savedInstanceState);
        //获取课程
        mPresenter.queryCourse(0,pageNum,10,teacherId);
    }

    @Override
    protected void initView() {
        teacherId = getArguments().getString("id");
        mPresenter=new CoursePresenter(_mActivity,this);
        //设置课程选列表
        rvCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        arthomeCourseAdapter=new ArthomeCourseAdapter();
        // RefreshManager holds both the refresh layout and the adapter, so every result page
        // reaches the list through it.
        refreshManager=new RefreshManager<>(smartCourse,arthomeCourseAdapter);
        rvCourse.addItemDecoration(new HomeHotCursorDecoration(0,24,0,0));
        rvCourse.setAdapter(arthomeCourseAdapter);
        setListenner();
    }

    /**
     * 设置监听
     */
    private void setListenner() {
        //不刷新
        smartCourse.setEnableRefresh(false);
        smartCourse.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // Pre-increment advances pageNum before the call, so successive load-mores request
                // pages 2, 3 and so on with load type 2.
                mPresenter.queryCourse(2,++pageNum,10,teacherId);
            }
        });
        arthomeCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取当前的bean对象
                ArthomeCourseData item = (ArthomeCourseData) adapter.getItem(position);
                // Only the tapped item's course id is passed on, under the key "courseid", and the
                // details screen opens with it.
                Intent intent = new Intent(_mActivity,CourseDetailsActivity.class);
                intent.putExtra("courseid",item.getCourseid());
                ActivityUtils.startActivity(intent);
            }
        });
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_course;
    }

    @Override
    public void queryCourse(int loadType, List<ArthomeCourseData> data) {
        // Forwards the page and its load type to RefreshManager, which alone updates the adapter;
        // this fragment keeps no copy of the list.
        refreshManager.changeData(loadType,data);
    }

}
