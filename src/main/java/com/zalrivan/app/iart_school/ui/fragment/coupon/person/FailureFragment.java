/*
 * Lists the user's coupons for the status given at creation, page by page, with pull-to-refresh
 * and load-more. initView builds the list, the FailureCouponAdapter, the RefreshManager and a
 * CouponPresenter. The lazy first load and the listener callbacks then request pages of 10, tagged
 * with a type: 0 for the first load, 1 for refresh and 2 for load more. Rows come back through
 * queryCoupon, which shows or hides the empty view and lets RefreshManager update the adapter
 * according to that type.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.person;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.FailureCouponAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.UserCouponBean;
import com.zalrivan.app.iart_school.ui.fragment.coupon.person.contract.CouponContract;
import com.zalrivan.app.iart_school.ui.fragment.coupon.person.presenter.CouponPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 已失效
 */
public class FailureFragment extends BaseFragment<CouponContract.CouponPresenter> implements CouponContract.CouponView {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smart_coupon)
    SmartRefreshLayout smartCoupon;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private FailureCouponAdapter failureCouponAdapter; //已失效优惠券

    private int status;
    private int pageNum = 1;
    private RefreshManager<UserCouponBean.RowsBean> refreshManager;

    /**
     * The status is stored in the arguments bundle under "status" and read back in initView.
     */
    public static FailureFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        FailureFragment failureFragment = new FailureFragment();
        failureFragment.setArguments(bundle);
        return failureFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_failure;
    }

    @Override
    protected void initView() {

        // mPresenter is assigned here, so initView has to run before onLazyInitView or the refresh
        // callbacks can use it.
        mPresenter = new CouponPresenter(_mActivity, this);

        // Only instances made through getInstance carry arguments; any other instance gets null
        // here and throws.
        status = getArguments().getInt("status");

        rvCoupon.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCoupon.addItemDecoration(new UniversalVerticalDecoration(16, 16, 16, 16, 0, 0));
        failureCouponAdapter = new FailureCouponAdapter();
        failureCouponAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvCoupon.setAdapter(failureCouponAdapter);
        // Passing both the layout and the adapter lets queryCoupon update rows and the refresh
        // layout through the single changeData call.
        refreshManager = new RefreshManager<>(smartCoupon, failureCouponAdapter);
        setListenner();
    }

    private void setListenner() {
        smartCoupon.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is incremented before the call, so starting from page 1 the first
                // load-more requests page 2, and each later one requests the next page.
                mPresenter.queryCoupon(2, status, ++pageNum, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page counter goes back to 1 so that load-more after a refresh starts again
                // from page 2.
                pageNum = 1;
                //调用网络请求
                mPresenter.queryCoupon(1, status, pageNum, 10);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Type 0 marks the first load, the only case where the presenter asks ProgressHandler for
        // its progress handling; pageNum is still 1 here.
        mPresenter.queryCoupon(0, status, pageNum, 10);
    }

    @Override
    public void queryCoupon(int type, List<UserCouponBean.RowsBean> rowsBeanList) {
        // The empty view is hidden once data arrives and shown again when a first load or refresh
        // replaces the list with nothing.
        if (!rowsBeanList.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        } else if (type != RefreshManager.RefreshType.ONLOAD) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        refreshManager.changeData(type, rowsBeanList);
    }

}
