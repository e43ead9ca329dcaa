/*
 * Shows a paged list of the user's coupons for the status given at creation, with pull-to-refresh
 * and load-more. initView sets up the list, adapter and RefreshManager and creates a
 * CouponPresenter. The lazy first load and the two listener callbacks then ask the presenter for
 * pages of 10, tagging each request with a type: 0 for the first load, 1 for refresh and 2 for
 * load more. The presenter passes rows back through queryCoupon, which toggles the empty view and
 * lets RefreshManager apply them by that type. All three request paths share pageNum.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.person;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.EffectCouponAdapter;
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

public class EffectiveFragment extends BaseFragment<CouponContract.CouponPresenter> implements CouponContract.CouponView {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.smart_coupon)
    SmartRefreshLayout smartCoupon;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private EffectCouponAdapter effectCouponAdapter;

    private int status;
    private int pageNum = 1;
    private RefreshManager<UserCouponBean.RowsBean> refreshManager;

    /**
     * The status travels in the arguments bundle under "status", and initView reads it back from
     * there rather than from a field set here.
     */
    public static EffectiveFragment getInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        EffectiveFragment effectiveFragment = new EffectiveFragment();
        effectiveFragment.setArguments(bundle);
        return effectiveFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_effective;
    }

    @Override
    protected void initView() {
        // The presenter is built here, so initView must run before onLazyInitView or either
        // listener callback uses mPresenter.
        mPresenter = new CouponPresenter(_mActivity, this);

        // Create instances through getInstance; otherwise getArguments() returns null and this
        // line throws.
        status = getArguments().getInt("status");

        rvCoupon.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCoupon.addItemDecoration(new UniversalVerticalDecoration(16, 16, 16, 16, 0, 0));
        effectCouponAdapter = new EffectCouponAdapter();
        effectCouponAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvCoupon.setAdapter(effectCouponAdapter);
        // RefreshManager holds both the refresh layout and the adapter, so the single changeData
        // call in queryCoupon can act on both.
        refreshManager = new RefreshManager<>(smartCoupon, effectCouponAdapter);
        setListenner();
    }

    private void setListenner() {
        smartCoupon.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment advances pageNum before the request, so after page 1 the first
                // load-more asks for page 2 and the next asks for page 3.
                mPresenter.queryCoupon(2, status, ++pageNum, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the next load-more ask for page 2 again
                // instead of continuing the old page sequence.
                pageNum = 1;
                //调用网络请求
                mPresenter.queryCoupon(1, status, pageNum, 10);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load uses type 0, the only type for which the presenter passes true to its
        // progress handling; pageNum is still 1 at this point.
        mPresenter.queryCoupon(0, status, pageNum, 10);
    }

    @Override
    public void queryCoupon(int type, List<UserCouponBean.RowsBean> rowsBeanList) {
        // The empty view is hidden when rows arrive and shown again when a first load or refresh
        // replaces the list with nothing. An empty next page leaves it as it is.
        if (!rowsBeanList.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        } else if (type != RefreshManager.RefreshType.ONLOAD) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        refreshManager.changeData(type, rowsBeanList);
    }

}
