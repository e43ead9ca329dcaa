/*
 * Lists the coupons that cannot be applied to a given product and quantity, with no selection.
 * initView reads the arguments and sets up the list, the lazy first-show hook asks the presenter
 * for the unusable coupons, and qureyUnPromotion puts the answer into the adapter. It shares the
 * view contract with AvailableFragment but leaves queryCoupon empty, since it only ever calls
 * qureyUnPromotion.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UnAvailableCouponAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.contract.ChoseCouponConstract;
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.presenter.ChoseCouponPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;

import java.util.List;

public class UnavailableFragment extends BaseFragment<ChoseCouponPresenter> implements ChoseCouponConstract.ChoseCouponView {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private UnAvailableCouponAdapter unAvailableCouponAdapter;
    private String productId;
    private int quantity;

    /**
     * Stores the product id and quantity in the arguments bundle; unlike AvailableFragment, it
     * takes no preselect index.
     */
    public static UnavailableFragment getInstance(String productId, int quantity) {
        UnavailableFragment unavailableFragment = new UnavailableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productid", productId);
        bundle.putInt("quantity", quantity);
        unavailableFragment.setArguments(bundle);
        return unavailableFragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_unavailable;
    }

    @Override
    protected void initView() {
        mPresenter = new ChoseCouponPresenter(_mActivity, this);
        productId = getArguments().getString("productid");
        quantity = getArguments().getInt("quantity");
        rvCoupon.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCoupon.addItemDecoration(new UniversalVerticalDecoration(16, 16, 16, 16, 0, 0));
        unAvailableCouponAdapter = new UnAvailableCouponAdapter();
        unAvailableCouponAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvCoupon.setAdapter(unAvailableCouponAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Relies on the productId and quantity read in initView before this first lazy show.
        mPresenter.qureyUnPromotion(productId, quantity);
    }

    @Override
    public void queryCoupon(List<CourseCouponBean> couponBeans) {

    }

    @Override
    public void qureyUnPromotion(List<CourseCouponBean> couponBeans) {
        // An empty list shows the empty layout, and the adapter is still given that list as its
        // data.
        if (couponBeans.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        unAvailableCouponAdapter.setNewData(couponBeans);
    }
}
