/*
 * Lists the user's works in pages of ten through UserWorkPresenter, which calls back getUserWork
 * with the page number it was asked for. RefreshManager shows page 1 as a fresh list and appends
 * every later page. Pull to refresh and a successful return from UserWorkUploadActivity both reset
 * pageNum to 1 and reload, while load-more first increments it. Tapping a row opens
 * UserWorkDetailsActivity with the work's status under "type" and its id under "id".
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UserWorkAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.UserWorkBean;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserWorkConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserWorkPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;

import java.util.List;

/**
 * 我的作品: the user's works page by page; a work opens its details with the teacher's review,
 * "上传作品" adds one.
 */
public class UserWorkActivity extends BaseActivity<UserWorkConstract.UserWorkPresenter> implements UserWorkConstract.UserWorkView {

    /**
     * Request code for UserWorkUploadActivity; only RESULT_OK under this code triggers a reload.
     */
    private static final int UPLOAD = 1;
    private RefreshManager<UserWorkBean.RowsBean> refreshManager;
    /**
     * The page last asked for. The first load, load-more and refresh all use it, so every path
     * that starts over has to set it back to 1.
     */
    private int pageNum = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_userwork;
    }

    @Override
    protected void initView() {
        // The presenter is created before anything else, because the first request below uses it
        // once the adapter and RefreshManager exist to receive the reply.
        mPresenter = new UserWorkPresenter(this);
        ((AppCompatTextView) findViewById(R.id.tv_toolbartitle)).setText("我的作品");
        RecyclerView rvWork = findViewById(R.id.rv_work);
        SmartRefreshLayout smartWork = findViewById(R.id.smart_work);
        UserWorkAdapter userWorkAdapter = new UserWorkAdapter();
        rvWork.setLayoutManager(new LinearLayoutManager(this));
        rvWork.setAdapter(userWorkAdapter);
        refreshManager = new RefreshManager<>(smartWork, userWorkAdapter);
        mPresenter.getUserWorks(pageNum, 10, 0);

        smartWork.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: after the first page, pageNum goes from 1 to 2 and page 2 is
                // requested.
                mPresenter.getUserWorks(++pageNum, 10, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment inside the argument resets the counter and requests page 1 in one
                // step.
                mPresenter.getUserWorks(pageNum = 1, 10, 0);
            }
        });
        userWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserWorkBean.RowsBean work = (UserWorkBean.RowsBean) adapter.getItem(position);
                Intent intent = new Intent(UserWorkActivity.this, UserWorkDetailsActivity.class);
                intent.putExtra("type", work.getStatus());
                intent.putExtra("id", work.getCustomerworkid());
                ActivityUtils.startActivity(intent);
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_upload).setOnClickListener(v ->
                ActivityUtils.startActivityForResult(this, UserWorkUploadActivity.class, UPLOAD));
    }

    @Override
    public void getUserWork(int page, List<UserWorkBean.RowsBean> beans) {
        // The page number comes back from the presenter unchanged, so page 1 replaces the rows and
        // any other page is appended. For example, a load-more reply for page 3 is added after
        // pages 1 and 2.
        refreshManager.changeData(page == 1 ? RefreshManager.RefreshType.RRFRESH : RefreshManager.RefreshType.ONLOAD, beans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPLOAD && resultCode == RESULT_OK) {
            // A new work was uploaded, so the list reloads from page 1 to include it, and the
            // pager starts over.
            mPresenter.getUserWorks(pageNum = 1, 10, 0);
        }
    }
}
