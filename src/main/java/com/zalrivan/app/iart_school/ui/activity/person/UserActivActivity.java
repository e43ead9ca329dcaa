/*
 * Shows the user's activities in a paged list with pull-to-refresh and load-more, and opens a
 * certificate screen for a tapped entry. initView builds the adapter with a footer, sets up the
 * RecyclerView and a RefreshManager over the SmartRefreshLayout, then asks UserActivPresenter for
 * page 1 with type 0. Refresh and load-more send types 1 and 2 with a page size of 10. Results
 * come back through queryActiv, which advances pageNum after a load-more result, hands the list to
 * RefreshManager and toggles the empty view from the adapter's item count.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UserActivAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.ui.activity.order.ActivCertificateActivity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserActivConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserActivPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class UserActivActivity extends BaseActivity<UserActivPresenter> implements UserActivConstract.UserActivView {


    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;
    private RefreshManager<ActivityBean.RowsBean> refreshManager;
    @BindView(R.id.rv_activ)
    RecyclerView rvActiv;
    @BindView(R.id.smart_activ)
    SmartRefreshLayout smartActiv;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    private UserActivAdapter userActivAdapter;
    /**
     * pageNum is the last page shown and starts at 1. Refresh resets it; load-more asks for
     * pageNum + 1 and advances it only when that page arrives.
     */
    private int pageNum = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_useractiv;
    }

    @Override
    protected void initView() {
        mPresenter = new UserActivPresenter(this);
        tvToolbartitle.setText("我的活动");

        userActivAdapter = new UserActivAdapter();
        userActivAdapter.addFooterView(RvFootViewUtils.getFootView(this,0));
        rvActiv.setLayoutManager(new LinearLayoutManager(this));
        rvActiv.addItemDecoration(new UniversalVerticalDecoration(16, 16, 24, 16, 0, 0));
        rvActiv.setAdapter(userActivAdapter);
        refreshManager = new RefreshManager<>(smartActiv, userActivAdapter);
        // Type 0 marks the first load. With pageNum still 1, this asks for page 1 with 10 rows.
        mPresenter.queryActiv(0,pageNum, 10);
        setListenner();
    }

    private void setListenner() {
        smartActiv.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested here; pageNum advances only once that page arrives.
                mPresenter.queryActiv(2,pageNum + 1,10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The assignment resets pageNum to 1 and passes that 1 as the page. However far
                // load-more had gone, a refresh starts again from page 1, and the next load-more
                // asks for page 2.
                mPresenter.queryActiv(1,pageNum = 1,10);
            }
        });

        userActivAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's orderid is what ActivCertificateActivity receives.
                ActivityBean.RowsBean bean = (ActivityBean.RowsBean) adapter.getItem(position);
                ActivCertificateActivity.startActivity(UserActivActivity.this,bean.getOrderid());
            }
        });
    }



    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryActiv(int type, List<ActivityBean.RowsBean> list) {

        // Only a load-more result moves pageNum. Example: after page 1, load-more asks for page 2,
        // and when that list arrives pageNum becomes 2, so the next load-more asks for 3. If no
        // result comes back, pageNum stays where it was and the same page is asked for again.
        if (type == RefreshManager.RefreshType.ONLOAD) {
            pageNum++;
        }
        refreshManager.changeData(type,list);
        // This is read after changeData so the empty view matches the list now held by the
        // adapter. The footer view is not part of getData, so it does not count as an item.
        int size = userActivAdapter.getData().size();
        rlEmptyview.setVisibility(size<=0?View.VISIBLE:View.GONE);
    }
}
